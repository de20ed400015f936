/*
 * Handles a retry button by dismissing the dialog. If the network is available it shows the ad for
 * the phase; otherwise it shows the held builder's dialog again, so the user can retry until a
 * connection exists.
 */
package com.talvarix.translator.mobi.vserv.android.service;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class RetryClickListener implements DialogInterface.OnClickListener {

    private VservServiceManager manager;
    private final AlertDialog.Builder dialogBuilder;

    RetryClickListener(final VservServiceManager manager, final AlertDialog.Builder builder) {
        this.manager = manager;
        this.dialogBuilder = builder;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        if (manager.isNetworkAvailable()) {
            manager.showAdForPhase();
        } else {
            dialogBuilder.show();
        }
    }
}
