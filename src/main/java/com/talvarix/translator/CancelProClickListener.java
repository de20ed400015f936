/*
 * Logs only an analytics event when the general pro upgrade dialog's later button is clicked. The
 * stored fragment supplies the activity used as the tracker's context.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

class CancelProClickListener implements DialogInterface.OnClickListener {

  final ProUpgradeDialog dialog;

  CancelProClickListener(ProUpgradeDialog d)
  {
    dialog = d;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    com.google.analytics.tracking.android.EasyTracker.getInstance(dialog.getActivity()).send(com.google.analytics.tracking.android.MapBuilder
        .createEvent("ui_action", "pro_dialog", "cancel_btn_clicked", null)
        .build());
  }

}
