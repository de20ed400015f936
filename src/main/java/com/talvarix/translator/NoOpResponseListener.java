package com.talvarix.translator;

import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

class NoOpResponseListener implements HttpRequestInitializer {
    final GCMIntentService service;

    NoOpResponseListener(final GCMIntentService service) {
        this.service = service;
    }

    /*
     * Responses are ignored.
     */
    @Override
    public void initialize(final HttpRequest response) {
    }

}
