package com.talvarix.translator.mobi.vserv.android.ads;

import android.view.View;

final class DialogCloseListener
  implements View.OnClickListener
{
  private VservManager.AdDialog dialog;
  
  DialogCloseListener(VservManager.AdDialog paramAdDialog)
  {
    this.dialog = paramAdDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.dialog.closeListener.onAdClosed();
    this.dialog.dismiss();
  }
}
