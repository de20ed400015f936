/*
 * Thread that builds a VservInstallReceiver from the context and then sends the referrer URL saved
 * in VservTrackingManager.preferences.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import android.content.Context;

final class InstallReferrerThread
  extends Thread
{
  private final Context context;
  
  InstallReferrerThread(Context context)
  {
    this.context = context;
  }
  
  @Override
  public final void run()
  {
    new VservInstallReceiver(this.context);
    // If no referrerUrl is saved, null is passed on.
    VservInstallReceiver.sendReferrer(VservTrackingManager.preferences.getString("referrerUrl", null));
  }
}
