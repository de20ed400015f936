/*
 * Handles a dialog button by dismissing the dialog and then finishing the service manager,
 * whichever button was pressed.
 */
package com.talvarix.translator.mobi.vserv.android.service;

import android.content.DialogInterface;

final class FinishClickListener implements DialogInterface.OnClickListener {

    private VservServiceManager manager;

    FinishClickListener(final VservServiceManager manager) {
        this.manager = manager;
    }

    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        manager.finish();
    }
}
