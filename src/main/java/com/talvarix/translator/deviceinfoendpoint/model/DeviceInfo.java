package com.talvarix.translator.deviceinfoendpoint.model;

import com.google.b.a.d.b;
import com.google.b.a.d.l;
import com.google.b.a.f.aa;

/**
 * Plain model object whose setters return this, so calls can be chained.
 */
public final class DeviceInfo
extends b {

    @aa
    private String deviceInformation;

    @aa
    private String deviceRegistrationID;

    @aa
    @l
    private Long timestamp;

    public DeviceInfo setTimestamp( Long timestamp ) {
        this.timestamp = timestamp;
        return this;
    }


    public DeviceInfo setDeviceInformation( String deviceInformation ) {
        this.deviceInformation = deviceInformation;
        return this;
    }

    
    /**
     * Calls super.b, not b, because the b override below routes back here; calling b would recurse
     * without end.
     */
    public DeviceInfo setField( String fieldName , Object value ) {
        return (DeviceInfo) super.b( fieldName , value );
    }

    
    public String getDeviceRegistrationID() {
        return deviceRegistrationID;
    }


    /**
     * Must call super.c, since c is overridden below to call clone.
     */
    public DeviceInfo clone() {
        return (DeviceInfo) super.c();
    }


    public DeviceInfo setDeviceRegistrationID( String deviceRegistrationID ) {
        this.deviceRegistrationID = deviceRegistrationID;
        return this;
    }

    // Library entry points routed through the typed methods above.
    @Override
    public b b( String fieldName , Object value ) {
        return setField( fieldName , value );
    }

    @Override
    public b c() {
        return clone();
    }

}
