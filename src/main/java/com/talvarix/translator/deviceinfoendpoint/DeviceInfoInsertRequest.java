/*
 * POST request on deviceinfo that sends a DeviceInfo as the JSON body and parses the reply into a
 * DeviceInfo; it has no path parameter.
 */
package com.talvarix.translator.deviceinfoendpoint;

import com.talvarix.translator.deviceinfoendpoint.model.DeviceInfo;

public class DeviceInfoInsertRequest
    extends DeviceInfoRequest<DeviceInfo> {

    
    protected DeviceInfoInsertRequest( DeviceInfoClient client ,
                                       DeviceInfo content ) {
        super( client, "POST", "deviceinfo", content, DeviceInfo.class );
    }

    /** Sets a parameter, returning this request's own type. */
    
    public DeviceInfoInsertRequest setParam( String name , Object value ) {
        return (DeviceInfoInsertRequest) super.setGenericParam(name, value);
    }

    
    @Override
    public DeviceInfoRequest setGenericParam( String name , Object value ) {
        // Routes the generic setter through setParam, which calls the superclass version.
        return setParam(name, value);
    }

}
