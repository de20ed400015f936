/*
 * Attaches an HttpsFallbackInitializer to a Google API client builder, based on whether the
 * builder's root URL begins with "https:".
 */
package com.talvarix.translator;

import com.google.api.client.googleapis.services.AbstractGoogleClient;

public class RequestConfigurator {
    public static <B extends AbstractGoogleClient.Builder> B configure(final B request) {
        final boolean https = request.getRootUrl().startsWith("https:");

        request.setGoogleClientRequestInitializer(new HttpsFallbackInitializer(https));

        return request;
    }
}
