/*
 * Starts cloud messaging registration when the register button is pressed down. The activity is
 * moved to REGISTERING first and back to UNREGISTERED if register throws, with the failure shown
 * through handleRegistrationException. Down and up events are consumed; every other action returns
 * false so it passes on.
 */
package com.talvarix.translator;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class RegisterButtonTouchListener implements View.OnTouchListener {

  final RegisterActivity activity;

  RegisterButtonTouchListener(RegisterActivity a) {
    activity = a;
  }
  
  public boolean onTouch(View v, MotionEvent event) {
    boolean handled = false;

    // Masking drops the pointer index bits, so multi-touch variants still match these cases.
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        handled = true;
        String PROJECT_NUMBER = "YOUR_PROJECT_NUMBER";
        // A null or empty project number reports the problem and breaks out before any state
        // change or registration.
        if (PROJECT_NUMBER == null || PROJECT_NUMBER.length() == 0)
        {
          activity.handleRegistrationException("Unable to register for Google Cloud Messaging. " +
              "Your application's PROJECT_NUMBER field is unset! You can " +
              "change it in GCMIntentService.java");
          break;
        }

        // The state is set before the call so that a failure can roll it back below.
        activity.changeState(RegistrationState.REGISTERING);
        try {
          GCMIntentService.register(activity.getApplicationContext());
        } catch (Exception ex) {
          // Exception may be thrown if running in the emulator connected to
          // an AVD that doesn't support Google APIs
          Log.e(RegisterActivity.class.getName(),
              "Exception received when attempting to register for Google Cloud " +
                  "Messaging. Perhaps you need to set your virtual device's " +
                  " target to Google APIs? See " +
                  "https://developers.google.com/eclipse/docs/cloud_endpoints_android" +
                  " for more information.", ex);
          activity.handleRegistrationException("There was a problem when attempting to " +
              "register for Google Cloud Messaging. If you're running in the emulator, " +
              "is the target of your virtual device set to 'Google APIs?' See the " +
              "Android log for more details.");
          activity.changeState(RegistrationState.UNREGISTERED);
        }

        break;
      case MotionEvent.ACTION_UP:
        handled = true;
        break;
    }
    
    return handled;
  }

}
