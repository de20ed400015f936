/*
 * Later button handler for InstallVajaDialog; onClick has an empty body, so pressing the button
 * only triggers the AlertDialog's own dismissal.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

class InstallVajaLaterListener implements DialogInterface.OnClickListener {

    final InstallVajaDialog dialog;

    InstallVajaLaterListener(final InstallVajaDialog fragment) {
        this.dialog = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int id) {

    }

}
