/*
 * Collects the transport, JSON factory and HTTP request initializer for MessageClient, with the
 * service path fixed to messageEndpoint/v1/; the setters narrow the base return type so that calls
 * chain.
 */
package com.talvarix.translator.messageendpoint;

import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

public final class MessageClientBuilder
    extends AbstractGoogleJsonClient.Builder {

    
    public MessageClientBuilder(
            HttpTransport ht , JsonFactory df ,
        HttpRequestInitializer hir ) {
        // endpoints.root.url is read once, here, or else a built-in default is used; false turns
        // off the legacy data wrapper.
        super(
            ht, df,
            System.getProperty( "endpoints.root.url", "https://api.parla.example/_ah/api/" ),
            "messageEndpoint/v1/",
            hir, false );
    }

    
    /**
     * Each call makes a new client from the builder's current settings.
     */
    public MessageClient build() {
        return new MessageClient( this );
    }


    public MessageClientBuilder setRequestInitializer( GoogleClientRequestInitializer chir) {
        return (MessageClientBuilder) super.setGoogleClientRequestInitializer( chir );
    }


    public MessageClientBuilder setApplicationName( String applicationName ) {
        return (MessageClientBuilder) super.setApplicationName( applicationName );
    }

    public MessageClientBuilder setServicePath( String servicePath ) {
        return (MessageClientBuilder) super.setServicePath( servicePath );
    }

}
