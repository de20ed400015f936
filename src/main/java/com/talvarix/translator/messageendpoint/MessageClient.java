/*
 * Client for a message REST endpoint built on the Google API client library: listMessages builds a
 * list request bound to this client, passes it through initialize and returns it unsent. A static
 * check at class load requires library 1.x with minor version 15 or above.
 */
package com.talvarix.translator.messageendpoint;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

public class MessageClient
    extends AbstractGoogleJsonClient {

    // Requires google-api-client 1.15 or newer.
    static {
        Preconditions.checkArgument( GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15 ,
            "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.16.0-rc of the messageEndpoint library." , GoogleUtils.VERSION );
    }

    
    MessageClient( MessageClientBuilder b ) {
        super( b );
    }

    public MessageListRequest listMessages() throws IOException {
        final MessageListRequest result = new MessageListRequest( this );
        // The request passes through initialize() before it is returned to the caller.
        initialize( result );
        return result;
    }

    
    /**
     * Only delegates; the base method applies the builder's GoogleClientRequestInitializer, if one
     * was set.
     */
    @Override
    protected void initialize( AbstractGoogleClientRequest<?> httpClientRequest ) throws IOException {
        super.initialize( httpClientRequest );
    }

}
