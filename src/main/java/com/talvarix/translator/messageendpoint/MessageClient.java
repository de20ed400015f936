package com.talvarix.translator.messageendpoint;

import com.google.b.a.f.ak;

public class MessageClient
    extends com.google.b.a.b.c.a.a_2 {

    // Requires google-api-client 1.15 or newer.
    static {
        ak.b( com.google.b.a.b.a_2.a == 1 && com.google.b.a.b.a_2.b >= 15 ,
            "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.16.0-rc of the messageEndpoint library." , com.google.b.a.b.a_2.d );
    }

    
    /**
     * Package-private, so MessageClientBuilder.build() is the only shown way to create one.
     */
    MessageClient( MessageClientBuilder b ) {
        super( b );
    }

    public MessageListRequest listMessages() {
        final MessageListRequest result = new MessageListRequest( this );
        // The request passes through a() before it is returned to the caller.
        a( result );
        return result;
    }

    
    @Override
    protected void a( com.google.b.a.b.c.c<?> httpClientRequest ) {
        super.a( httpClientRequest );
    }

}
