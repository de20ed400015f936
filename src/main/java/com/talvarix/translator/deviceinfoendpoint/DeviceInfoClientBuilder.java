/*
 * Collects the transport, JSON factory and HTTP request initializer for DeviceInfoClient, with the
 * service path fixed to deviceinfoendpoint/v1/. The setters only narrow the base setters' return
 * type so that calls chain.
 */
package com.talvarix.translator.deviceinfoendpoint;

import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

public final class DeviceInfoClientBuilder
    extends AbstractGoogleJsonClient.Builder {

    
    public DeviceInfoClientBuilder(
            HttpTransport ht , JsonFactory df ,
        HttpRequestInitializer hir ) {
        // The root URL comes from the endpoints.root.url system property, read once here, or else
        // from a built-in default; false turns off the legacy data wrapper.
        super(
            ht, df,
            System.getProperty( "endpoints.root.url", "https://api.parla.example/_ah/api/" ),
            "deviceinfoendpoint/v1/",
            hir, false );
    }

    
    public DeviceInfoClient build() {
        return new DeviceInfoClient( this );
    }

    
    public DeviceInfoClientBuilder setRequestInitializer(
            GoogleClientRequestInitializer chir) {
        // The initializer is applied to each request in DeviceInfoClient.initialize.
        return (DeviceInfoClientBuilder) super.setGoogleClientRequestInitializer( chir );
    }

    
    public DeviceInfoClientBuilder setApplicationName( String applicationName ) {
        return (DeviceInfoClientBuilder) super.setApplicationName( applicationName );
    }

    public DeviceInfoClientBuilder setServicePath( String servicePath ) {
        return (DeviceInfoClientBuilder) super.setServicePath( servicePath );
    }

}
