/*
 * Phases of messaging registration, passed to the activity's changeState.
 */
package com.talvarix.translator;

enum RegistrationState {
  REGISTERED,
  REGISTERING,
  UNREGISTERED,
  UNREGISTERING
}
