package com.talvarix.translator.mobi.vserv.android.ads;

import java.util.Iterator;

final class PendingAdDispatcher
  extends Thread
{
  private VservAdController.VservAdControllerInterface controllerInterface;
  
  PendingAdDispatcher(VservAdController.VservAdControllerInterface paramVservAdControllerInterface)
  {
    this.controllerInterface = paramVservAdControllerInterface;
  }
  
  @Override
  public final void run()
  {
    try
    {
      // Marks every entry still flagged "false" as "true" and requests it.
      Iterator localIterator = controllerInterface.controller.adRequestStatus.keySet().iterator();
      while (localIterator.hasNext())
      {
        String str = (String)localIterator.next();
        // The flag is set to "true" before the request so a later pass skips this entry. Any
        // exception ends the whole pass silently.
        if ((controllerInterface.controller.adRequestStatus.containsKey(str)) && (((String)controllerInterface.controller.adRequestStatus.get(str)).equals("false")))
        {
          controllerInterface.controller.adRequestStatus.put(str, "true");
          VservAdController.access$1500(controllerInterface.controller, str, 2);
        }
      }
      return;
    }
    catch (Exception localException) {}
  }
}
