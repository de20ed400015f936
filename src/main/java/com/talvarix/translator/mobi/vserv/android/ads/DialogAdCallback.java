/*
 * Drives an ad shown in a dialog: a progress dialog covers the load, and a successful load builds,
 * wires up and shows a VservManager.AdDialog. It shares adDialog, adClickReceiver and
 * canShowDialog with the manager. The dismiss and cancel handlers it installs clear adDialog
 * again, which lets a later success open a new dialog.
 */
package com.talvarix.translator.mobi.vserv.android.ads;

import android.app.ProgressDialog;
import android.content.IntentFilter;
import android.view.View;

final class DialogAdCallback
  implements IAddCallback
{
  VservManager manager;
  private final ProgressDialog progressDialog;
  
  DialogAdCallback(VservManager manager, ProgressDialog progressDialog)
  {
    this.manager = manager;
    this.progressDialog = progressDialog;
  }
  
  @Override
  public final void TimeOutOccured()
  {
    // A timeout blocks the ad only if the progress dialog is still showing; if the dialog is
    // already gone, canShowDialog keeps its value.
    if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
    {
      this.progressDialog.dismiss();
      // While this stays false, onLoadSuccess shows no dialog, so an ad that arrives after the
      // timeout is dropped.
      this.manager.canShowDialog = false;
    }
  }
  
  @Override
  public final void onLoadFailure()
  {
    if (this.progressDialog.isShowing()) {
      this.progressDialog.dismiss();
    }
  }
  
  @Override
  public final void onLoadSuccess(View adView)
  {
    // A non-null adDialog means one is already open, so a second success adds nothing.
    if (this.manager.adDialog == null) {
      if (this.manager.canShowDialog)
      {
        if (this.progressDialog.isShowing()) {
          this.progressDialog.dismiss();
        }
        this.manager.adDialog = this.manager.new AdDialog(VservManager.context, adView, new VideoAdCloseHandler(this));
        this.manager.adClickReceiver = this.manager.new AdClickReceiver();
        // The receiver is registered before the dialog is shown, and whichever of
        // DialogDismissHandler or DialogCancelHandler runs first unregisters it.
        VservManager.context.registerReceiver(this.manager.adClickReceiver, new IntentFilter("mobi.vserv.ad.dismiss_screen"));
        this.manager.adDialog.setCanceledOnTouchOutside(false);
        this.manager.adDialog.setOnDismissListener(new DialogDismissHandler(this));
        this.manager.adDialog.setOnCancelListener(new DialogCancelHandler(this));
        this.manager.adDialog.show();
      }
    }
  }
  
  @Override
  public final void onNoFill()
  {
    if (this.progressDialog.isShowing()) {
      this.progressDialog.dismiss();
    }
  }
  
  @Override
  public final void showProgressBar()
  {
    this.progressDialog.show();
  }
}
