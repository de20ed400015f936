/*
 * Yes handler for the clear-favorites dialog: it asks the hosting MainActivity to show the
 * favorites tab and then records a "yes_btn_clicked" analytics event.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

class ClearFavoritesYesListener implements DialogInterface.OnClickListener {
    final ClearFavoriteDialog fragment;

    ClearFavoritesYesListener(final ClearFavoriteDialog fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's activity is cast without a check, so the dialog must be hosted by a
     * MainActivity.
     */
    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        ((MainActivity) fragment.getActivity()).showFavoritesTab();
        EasyTracker.getInstance(fragment.getActivity()).send(
                MapBuilder.createEvent("ui_action", "clear_favorite", "yes_btn_clicked", null)
                        .build());
    }
}
