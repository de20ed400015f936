/*
 * Background thread that waits one second and then passes a CloseButtonShower to the UI thread to
 * show the dialog's close button.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import android.app.Activity;
import android.os.SystemClock;

final class CloseButtonRevealer
  extends Thread
{
  VservManager.AdDialog dialog;
  
  CloseButtonRevealer(VservManager.AdDialog dialog)
  {
    this.dialog = dialog;
  }
  
  @Override
  public final void run()
  {
    SystemClock.sleep(1000L);
    ((Activity)VservManager.context).runOnUiThread(new CloseButtonShower(this));
  }
}
