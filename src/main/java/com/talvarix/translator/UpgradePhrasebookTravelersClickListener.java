/*
 * Asks the hosting MainActivity to buy the travelers phrasebook, then sends a ui_action event
 * labelled upgrade_btn_clicked for that dialog. The purchase call runs before the event is sent,
 * and the cast needs a MainActivity host.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

class UpgradePhrasebookTravelersClickListener implements DialogInterface.OnClickListener {

  final ProUpgradePhrasebookTravelersDialog dialog;

  UpgradePhrasebookTravelersClickListener(ProUpgradePhrasebookTravelersDialog d)
  {
    dialog = d;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    ((MainActivity) dialog.getActivity()).purchaseProPhrasebookTravelers();
    com.google.analytics.tracking.android.EasyTracker.getInstance(dialog.getActivity())
        .send(com.google.analytics.tracking.android.MapBuilder.createEvent("ui_action",
        "pro_dialog_phrasebook_travelers",
        "upgrade_btn_clicked",
        null).build());
  }

}
