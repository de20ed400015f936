/*
 * Starts the lovers phrasebook purchase on the hosting MainActivity, then logs an
 * upgrade_btn_clicked ui_action event for that dialog. The cast requires the dialog to be shown
 * from MainActivity.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

class UpgradePhrasebookLoversClickListener implements DialogInterface.OnClickListener {

  final ProUpgradePhrasebookLoversDialog dialog;

  UpgradePhrasebookLoversClickListener(ProUpgradePhrasebookLoversDialog d)
  {
    dialog = d;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    ((MainActivity) dialog.getActivity()).purchaseProPhrasebookLovers();
    com.google.analytics.tracking.android.EasyTracker.getInstance(dialog.getActivity())
        .send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action",
        "pro_dialog_phrasebook_lovers",
        "upgrade_btn_clicked",
        null).build());
  }

}
