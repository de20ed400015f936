/*
 * Cancel handler for the clear-history dialog; it sends only a "cancel_btn_clicked" analytics
 * event and changes no history data.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

class ClearHistoryCancelListener implements DialogInterface.OnClickListener {
    final ClearHistoryDialog dialog;

    ClearHistoryCancelListener(final ClearHistoryDialog fragment) {
        this.dialog = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int id) {
        // The tracker is looked up through the dialog fragment's activity, so the fragment must
        // still be attached when the button is pressed.
        EasyTracker.getInstance(dialog.getActivity()).send(
                MapBuilder.createEvent("ui_action", "clear_history", "cancel_btn_clicked", null)
                        .build());
    }
}
