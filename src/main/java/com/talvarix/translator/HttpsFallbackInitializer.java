package com.talvarix.translator;

import com.google.b.a.b.c.c;

class HttpsFallbackInitializer implements com.google.b.a.b.c.e {
    private final boolean https;

    HttpsFallbackInitializer(final boolean https) {
        this.https = https;
    }

    @Override
    public void a(final c<?> request) {
        // Only applied when the URL does not use https.
        if (!https) {
            request.c(true);
        }
    }
}
