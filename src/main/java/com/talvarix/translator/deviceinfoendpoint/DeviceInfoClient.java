/*
 * Client for a device-info REST endpoint built on the Google API client library: each method
 * builds a get, insert or delete request bound to this client, passes it through initialize and
 * returns it unsent for the caller to execute. Instances come only from
 * DeviceInfoClientBuilder.build, since the constructor is package-private.
 */
package com.talvarix.translator.deviceinfoendpoint;

import com.talvarix.translator.deviceinfoendpoint.model.DeviceInfo;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

public class DeviceInfoClient
    extends AbstractGoogleJsonClient {

    // Requires google-api-client 1.15 or newer.
    static {
        // A failed check throws IllegalArgumentException during class initialization, which
        // surfaces as ExceptionInInitializerError on first use of the class.
        Preconditions.checkArgument( GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15 ,
            "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.16.0-rc of the deviceinfoendpoint library." , GoogleUtils.VERSION );
    }

    
    DeviceInfoClient( DeviceInfoClientBuilder b ) {
        super( b );
    }
    
    /**
     * The request constructor rejects a null id with NullPointerException, before initialize runs.
     */
    public DeviceInfoGetRequest getDeviceInfo( String id ) throws IOException {
        final DeviceInfoGetRequest result = new DeviceInfoGetRequest( this , id );
        // Every request passes through initialize() before the caller gets it, so handling added there
        // covers all three request kinds.
        initialize( result );
        return result;
    }

    
    /**
     * The content object is sent as the JSON body of a POST.
     */
    public DeviceInfoInsertRequest insertDeviceInfo( DeviceInfo content ) throws IOException {
        final DeviceInfoInsertRequest result = new DeviceInfoInsertRequest( this , content );
        initialize( result );
        return result;
    }

    
    @Override
    protected void initialize( AbstractGoogleClientRequest<?> httpClientRequest ) throws IOException {
        super.initialize( httpClientRequest );
    }

    
    public DeviceInfoDeleteRequest deleteDeviceInfo( String id ) throws IOException {
        final DeviceInfoDeleteRequest result = new DeviceInfoDeleteRequest( this , id );
        initialize( result );
        return result;
    }

}
