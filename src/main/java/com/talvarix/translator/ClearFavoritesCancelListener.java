/*
 * Cancel handler for the clear-favorites dialog; it only records a "cancel_btn_clicked" analytics
 * event and changes no data.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

class ClearFavoritesCancelListener implements DialogInterface.OnClickListener {
    final ClearFavoriteDialog fragment;

    ClearFavoritesCancelListener(final ClearFavoriteDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The fragment's activity supplies the context for the tracker, so the fragment must still
        // be attached when the button is pressed.
        EasyTracker.getInstance(fragment.getActivity()).send(
                MapBuilder.createEvent("ui_action", "clear_favorite", "cancel_btn_clicked", null)
                        .build());
    }
}
