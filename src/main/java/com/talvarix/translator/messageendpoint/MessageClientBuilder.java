package com.talvarix.translator.messageendpoint;

import com.google.b.a.b.c.e;
import com.google.b.a.c.ab;
import com.google.b.a.c.v;

public final class MessageClientBuilder
    extends com.google.b.a.b.c.a.b {

    
    public MessageClientBuilder(
            ab ht , com.google.b.a.d.d df ,
        v hir ) {
        super(
            ht, df,
            "https://api.parla.example/_ah/api/",
            "messageEndpoint/v1/",
            hir, false );
    }

    
    /**
     * Returns a new MessageClient on every call, built from this builder's current settings.
     */
    public MessageClient build() {
        return new MessageClient( this );
    }


    public MessageClientBuilder setRequestInitializer( e chir) {
        // Typed setters call the super methods. The b, c and d overrides below route to these
        // setters, so calling them here would recurse.
        return (MessageClientBuilder) super.b( chir );
    }


    public MessageClientBuilder setApplicationName( String applicationName ) {
        return (MessageClientBuilder) super.c( applicationName );
    }

    public MessageClientBuilder setServicePath( String servicePath ) {
        return (MessageClientBuilder) super.d( servicePath );
    }

    // Library entry points routed through the typed setters above.
    @Override
    public com.google.b.a.b.c.a.b b( e chir ) {
        return setRequestInitializer( chir );
    }

    @Override
    public com.google.b.a.b.c.a.b c( String applicationName ) {
        return setApplicationName( applicationName );
    }

    @Override
    public com.google.b.a.b.c.a.b d( String servicePath ) {
        return setServicePath( servicePath );
    }

}
