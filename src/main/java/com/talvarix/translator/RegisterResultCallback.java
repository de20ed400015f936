package com.talvarix.translator;

class RegisterResultCallback implements com.google.b.a.c.v {

  final RegisterActivity activity;

  RegisterResultCallback(RegisterActivity a) {
    activity = a;
  }

  /**
   * Whatever request is passed in is left unused.
   */
  @Override
  public void a(com.google.b.a.c.t request) {}

}
