/*
 * Starts the general pro purchase on MainActivity and then records a ui_action event labelled
 * upgrade_btn_clicked for the pro dialog. getActivity() must still be a MainActivity when the
 * button is clicked.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

class UpgradeProClickListener implements DialogInterface.OnClickListener {

  final ProUpgradeDialog dialog;

  UpgradeProClickListener(ProUpgradeDialog d)
  {
    dialog = d;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    ((MainActivity) dialog.getActivity()).purchaseProVersion();
    com.google.analytics.tracking.android.EasyTracker.getInstance(dialog.getActivity()).send(com.google.analytics.tracking.android.MapBuilder
        .createEvent("ui_action", "pro_dialog", "upgrade_btn_clicked", null)
        .build());
  }

}
