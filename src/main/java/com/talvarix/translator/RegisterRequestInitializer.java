/*
 * HTTP request initializer that RegisterActivity passes to the message endpoint builder. It holds
 * that activity and does not change any request.
 */
package com.talvarix.translator;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

class RegisterRequestInitializer implements HttpRequestInitializer {

  final RegisterActivity activity;

  RegisterRequestInitializer(RegisterActivity a) {
    activity = a;
  }

  /**
   * Whatever request is passed in is left unused.
   */
  @Override
  public void initialize(HttpRequest request) {}

}
