/*
 * Dismiss listener that unregisters the manager's ad click receiver and clears adClickReceiver and
 * adDialog.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import android.content.DialogInterface;

final class DialogDismissHandler
  implements DialogInterface.OnDismissListener
{
  private DialogAdCallback owner;
  
  DialogDismissHandler(DialogAdCallback owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onDismiss(DialogInterface dialog)
  {
    // If DialogCancelHandler has already cleaned up, adClickReceiver is null and this handler does
    // nothing.
    if (owner.manager.adClickReceiver != null)
    {
      VservManager.context.unregisterReceiver(owner.manager.adClickReceiver);
      owner.manager.adClickReceiver = null;
      owner.manager.adDialog = null;
    }
  }
}
