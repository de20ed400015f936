/*
 * Thread that sends the receiver's stored referrer through VservInstallReceiver.sendReferrer, away
 * from the caller's thread.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

final class InstallReferrerTask
  extends Thread
{
  private VservInstallReceiver receiver;
  
  InstallReferrerTask(VservInstallReceiver receiver)
  {
    this.receiver = receiver;
  }
  
  @Override
  public final void run()
  {
    // Thread.run does nothing here, because this thread was built without a Runnable.
    super.run();
    VservInstallReceiver.sendReferrer(receiver.referrer);
  }
}
