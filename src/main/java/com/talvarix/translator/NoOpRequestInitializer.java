/*
 * HTTP request initializer that keeps a GCMIntentService reference and does nothing to the
 * requests it is given, so they go out with the client library's default settings.
 */
package com.talvarix.translator;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

class NoOpRequestInitializer implements HttpRequestInitializer {
    final GCMIntentService service;

    NoOpRequestInitializer(final GCMIntentService service) {
        this.service = service;
    }

    /*
     * Requests are left as they are.
     */
    @Override
    public void initialize(final HttpRequest request) {
    }

}
