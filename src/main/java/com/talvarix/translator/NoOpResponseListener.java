package com.talvarix.translator;

class NoOpResponseListener implements com.google.b.a.c.v {
    final GCMIntentService service;

    NoOpResponseListener(final GCMIntentService service) {
        this.service = service;
    }

    /*
     * Responses are ignored.
     */
    @Override
    public void a(final com.google.b.a.c.t response) {
    }

}
