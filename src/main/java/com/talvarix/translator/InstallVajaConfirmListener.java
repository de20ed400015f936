/*
 * Install button handler for InstallVajaDialog; it calls installVaja on the hosting activity,
 * which must be a MainActivity.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

class InstallVajaConfirmListener implements DialogInterface.OnClickListener {

    final InstallVajaDialog dialog;

    InstallVajaConfirmListener(final InstallVajaDialog fragment) {
        this.dialog = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int id) {
        ((MainActivity) dialog.getActivity()).installVaja();
    }

}
