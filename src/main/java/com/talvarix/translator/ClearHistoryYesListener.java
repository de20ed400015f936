/*
 * Yes handler for the clear-history dialog: it makes the hosting MainActivity show its home tab
 * and then sends a "yes_btn_clicked" analytics event.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

class ClearHistoryYesListener implements DialogInterface.OnClickListener {
    final ClearHistoryDialog dialog;

    ClearHistoryYesListener(final ClearHistoryDialog fragment) {
        this.dialog = fragment;
    }

    /**
     * The fragment's activity is cast without a check, so the dialog must be hosted by a
     * MainActivity.
     */
    @Override
    public void onClick(final DialogInterface dialogInterface, final int id) {
        ((MainActivity) dialog.getActivity()).showHomeTab();
        EasyTracker.getInstance(dialog.getActivity()).send(
                MapBuilder.createEvent("ui_action", "clear_history", "yes_btn_clicked", null)
                        .build());
    }
}
