/*
 * Cancel listener that unregisters the manager's ad click receiver and clears adClickReceiver and
 * adDialog.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import android.content.DialogInterface;

final class DialogCancelHandler
  implements DialogInterface.OnCancelListener
{
  private DialogAdCallback owner;
  
  DialogCancelHandler(DialogAdCallback owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onCancel(DialogInterface dialog)
  {
    // Because of the null check, only the first of this handler and DialogDismissHandler
    // unregisters the receiver; a second unregisterReceiver call would throw
    // IllegalArgumentException.
    if (owner.manager.adClickReceiver != null)
    {
      VservManager.context.unregisterReceiver(owner.manager.adClickReceiver);
      owner.manager.adClickReceiver = null;
      owner.manager.adDialog = null;
    }
  }
}
