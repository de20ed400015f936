/*
 * Runnable that tells the controller's adLoadCallback that a load succeeded, passing null instead
 * of a VservAd.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

final class AdLoadSuccessNotifier
  implements Runnable
{
  private VservAdController controller;
  
  AdLoadSuccessNotifier(VservAdController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void run()
  {
    controller.adLoadCallback.onLoadSuccess(null);
  }
}
