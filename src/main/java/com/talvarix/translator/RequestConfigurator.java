package com.talvarix.translator;

import com.google.b.a.b.c.b;

public class RequestConfigurator {
    public static <B extends b> B configure(final B request) {
        final boolean https = request.b().startsWith("https:");

        request.c(new HttpsFallbackInitializer(https));

        return request;
    }
}
