/*
 * Closes whichever dialog it is attached to when one of its buttons is clicked, whatever the
 * button id.
 */
package com.talvarix.translator;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {

  final RegisterActivity activity;

  DismissDialogClickListener(RegisterActivity a) {
    activity = a;
  }

  public void onClick(DialogInterface dialog, int id) {
    dialog.dismiss();
  }

}
