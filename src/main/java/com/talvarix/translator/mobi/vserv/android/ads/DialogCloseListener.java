/*
 * Click handler for the close button that runs the dialog's closeListener and then dismisses the
 * dialog.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import android.view.View;

final class DialogCloseListener
  implements View.OnClickListener
{
  private VservManager.AdDialog dialog;
  
  DialogCloseListener(VservManager.AdDialog dialog)
  {
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(View view)
  {
    // The listener runs before dismiss, so its work happens while the dialog is still open.
    this.dialog.closeListener.onAdClosed();
    this.dialog.dismiss();
  }
}
