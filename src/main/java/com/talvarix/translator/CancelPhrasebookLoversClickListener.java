package com.talvarix.translator;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Negative button of the Lovers upgrade dialog. It only reports the click, and the dialog closes
 * by itself.
 */
class CancelPhrasebookLoversClickListener implements DialogInterface.OnClickListener {

  final ProUpgradePhrasebookLoversDialog dialog;

  CancelPhrasebookLoversClickListener(ProUpgradePhrasebookLoversDialog d)
  {
    dialog = d;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    com.google.a.a.a.p.a((Context) dialog.getActivity())
        .a(com.google.a.a.a.au.a("ui_action",
        "pro_dialog_phrasebook_lovers",
        "cancel_btn_clicked",
        null).a());
  }

}
