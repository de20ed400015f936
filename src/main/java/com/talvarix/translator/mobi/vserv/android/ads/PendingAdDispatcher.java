/*
 * Background pass over the controller's adRequestStatus map that requests each ad id whose string
 * status is "false". Each id is set to "true" before its request, so a later pass skips it.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import java.util.Iterator;

final class PendingAdDispatcher
  extends Thread
{
  private VservAdController.VservAdControllerInterface controllerInterface;
  
  PendingAdDispatcher(VservAdController.VservAdControllerInterface controllerInterface)
  {
    this.controllerInterface = controllerInterface;
  }
  
  @Override
  public final void run()
  {
    try
    {
      // Marks every entry still flagged "false" as "true" and requests it.
      Iterator<String> iterator = controllerInterface.controller.adRequestStatus.keySet().iterator();
      while (iterator.hasNext())
      {
        String adId = iterator.next();
        // The containsKey check keeps get from returning null for a missing key before equals is
        // called.
        if ((controllerInterface.controller.adRequestStatus.containsKey(adId)) && (controllerInterface.controller.adRequestStatus.get(adId).equals("false")))
        {
          controllerInterface.controller.adRequestStatus.put(adId, "true");
          controllerInterface.controller.requestAd(adId, 2);
        }
      }
      return;
    }
    catch (Exception e) {}
  }
}
