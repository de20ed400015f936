package com.talvarix.translator.deviceinfoendpoint;

import com.talvarix.translator.deviceinfoendpoint.model.DeviceInfo;
import com.google.b.a.f.ak;

public class DeviceInfoClient
    extends com.google.b.a.b.c.a.a_2 {

    // Requires google-api-client 1.15 or newer.
    static {
        // Runs once when the class loads. The first value must be exactly 1 and the second at
        // least 15.
        ak.b( com.google.b.a.b.a_2.a == 1 && com.google.b.a.b.a_2.b >= 15 ,
            "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.16.0-rc of the deviceinfoendpoint library." , com.google.b.a.b.a_2.d );
    }

    
    /**
     * Package-private, so clients are only made through DeviceInfoClientBuilder.build().
     */
    DeviceInfoClient( DeviceInfoClientBuilder b ) {
        super( b );
    }
    
    public DeviceInfoGetRequest getDeviceInfo( String id ) {
        final DeviceInfoGetRequest result = new DeviceInfoGetRequest( this , id );
        // Every request passes through a() before the caller gets it, so handling added there
        // covers all three request kinds.
        a( result );
        return result;
    }

    
    public DeviceInfoInsertRequest insertDeviceInfo( DeviceInfo content ) {
        final DeviceInfoInsertRequest result = new DeviceInfoInsertRequest( this , content );
        a( result );
        return result;
    }

    
    @Override
    protected void a( com.google.b.a.b.c.c<?> httpClientRequest ) {
        super.a( httpClientRequest );
    }

    
    public DeviceInfoDeleteRequest deleteDeviceInfo( String id ) {
        final DeviceInfoDeleteRequest result = new DeviceInfoDeleteRequest( this , id );
        a( result );
        return result;
    }

}
