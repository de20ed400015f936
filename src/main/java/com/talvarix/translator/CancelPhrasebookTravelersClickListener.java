/*
 * Sends a ui_action analytics event labelled cancel_btn_clicked for the travelers phrasebook
 * upgrade dialog. No purchase or state change happens, and the AlertDialog dismisses itself after
 * the click.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

class CancelPhrasebookTravelersClickListener implements DialogInterface.OnClickListener {

  final ProUpgradePhrasebookTravelersDialog dialog;

  CancelPhrasebookTravelersClickListener(ProUpgradePhrasebookTravelersDialog d)
  {
    dialog = d;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    com.google.analytics.tracking.android.EasyTracker.getInstance(dialog.getActivity())
        .send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action",
        "pro_dialog_phrasebook_travelers",
        "cancel_btn_clicked",
        null).build());
  }

}
