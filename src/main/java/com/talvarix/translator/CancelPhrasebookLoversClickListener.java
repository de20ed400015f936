/*
 * Records a cancel event for the phrasebook lovers upgrade dialog in Google Analytics when its
 * negative button is pressed. The AlertDialog closes itself after the click, so nothing else is
 * done here.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

class CancelPhrasebookLoversClickListener implements DialogInterface.OnClickListener {

  final ProUpgradePhrasebookLoversDialog dialog;

  CancelPhrasebookLoversClickListener(ProUpgradePhrasebookLoversDialog d)
  {
    dialog = d;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    com.google.analytics.tracking.android.EasyTracker.getInstance(dialog.getActivity())
        .send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action",
        "pro_dialog_phrasebook_lovers",
        "cancel_btn_clicked",
        null).build());
  }

}
