/*
 * Request initializer that turns off GZip content on every request when it was built with https
 * set to false, and leaves requests untouched otherwise.
 */
package com.talvarix.translator;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;

class HttpsFallbackInitializer implements GoogleClientRequestInitializer {
    /**
     * Fixed at construction; RequestConfigurator sets it from the root URL scheme.
     */
    private final boolean https;

    HttpsFallbackInitializer(final boolean https) {
        this.https = https;
    }

    @Override
    public void initialize(final AbstractGoogleClientRequest<?> request) {
        // Only applied when the URL does not use https.
        if (!https) {
            request.setDisableGZipContent(true);
        }
    }
}
