/*
 * Runnable that forgets every recorded ad request state and then calls the controller's
 * invokeApplication.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

final class ControllerResetTask
  implements Runnable
{
  private VservAdController controller;
  
  ControllerResetTask(VservAdController controller)
  {
    this.controller = controller;
  }
  
  @Override
  public final void run()
  {
    // Clearing comes first, so invokeApplication starts from an empty status map.
    controller.adRequestStatus.clear();
    controller.invokeApplication();
  }
}
