/*
 * Dialog button listener that sends a ui_action analytics event through EasyTracker and then asks
 * the dialog's hosting MainActivity to open Facebook.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

class OpenFacebookClickListener implements DialogInterface.OnClickListener {
    final FacebookDialog dialog;

    OpenFacebookClickListener(final FacebookDialog fragment) {
        this.dialog = fragment;
    }

    @Override
    public void onClick(final DialogInterface faceBookDialog, final int id) {
        EasyTracker.getInstance(dialog.getActivity()).send(
                MapBuilder
                        .createEvent("ui_action", "pro_dialog_phrasebook_travelers",
                                "upgrade_btn_clicked", null).build());

        ((MainActivity) dialog.getActivity()).openFacebook();

    }
}
