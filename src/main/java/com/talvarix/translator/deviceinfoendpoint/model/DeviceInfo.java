/*
 * JSON model of a device record: each @Key field maps to the JSON key of the same name, and
 * GenericJson keeps any key that has no field.
 */
package com.talvarix.translator.deviceinfoendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class DeviceInfo
extends GenericJson {

    @Key
    private String deviceInformation;

    @Key
    private String deviceRegistrationID;

    @Key
    @JsonString
    private Long timestamp;

    public DeviceInfo setTimestamp( Long timestamp ) {
        this.timestamp = timestamp;
        return this;
    }


    public DeviceInfo setDeviceInformation( String deviceInformation ) {
        this.deviceInformation = deviceInformation;
        return this;
    }

    
    public DeviceInfo setField( String fieldName , Object value ) {
        return (DeviceInfo) super.set( fieldName , value );
    }

    
    public String getDeviceRegistrationID() {
        return deviceRegistrationID;
    }


    public DeviceInfo clone() {
        return (DeviceInfo) super.clone();
    }


    public DeviceInfo setDeviceRegistrationID( String deviceRegistrationID ) {
        this.deviceRegistrationID = deviceRegistrationID;
        return this;
    }

}
