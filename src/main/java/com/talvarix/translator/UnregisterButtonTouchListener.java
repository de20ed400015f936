/*
 * Unregisters from cloud messaging on a button press, setting UNREGISTERING before the call. Down
 * and up are consumed, and any other masked action returns false.
 */
package com.talvarix.translator;

import android.view.MotionEvent;
import android.view.View;

class UnregisterButtonTouchListener implements View.OnTouchListener {

  final RegisterActivity activity;

  UnregisterButtonTouchListener(RegisterActivity a) {
    activity = a;
  }

  public boolean onTouch(View v, MotionEvent event) {
    // This starts true, so only the default branch has to clear it.
    boolean handled = true;
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        activity.changeState(RegistrationState.UNREGISTERING);
        GCMIntentService.unregister(activity.getApplicationContext());
        break;
      case MotionEvent.ACTION_UP:
        break;
      default:
        handled = false;
        break;
    }
    return handled;
  }

}
