/*
 * Broadcast receiver that reads the message, isError and allowRegister extras from each intent and
 * forwards them to RegisterActivity.showRegistrationStatus.
 */
package com.talvarix.translator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands each registration result that GCMIntentService broadcasts to the register screen.
 */
class RegistrationStatusReceiver extends BroadcastReceiver {

  final RegisterActivity activity;

  RegistrationStatusReceiver(RegisterActivity a) {
    activity = a;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Missing boolean extras default to false, so an intent without extras is treated as a
    // success. A missing message arrives as null.
    activity.showRegistrationStatus(intent.getStringExtra("message"),
        intent.getBooleanExtra("isError", false), intent.getBooleanExtra("allowRegister", false));
  }

}
