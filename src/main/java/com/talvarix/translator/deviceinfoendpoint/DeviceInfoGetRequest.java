/*
 * GET request on deviceinfo/{id} whose JSON response is parsed into DeviceInfo; the @Key id field
 * fills the {id} placeholder when the URL is built.
 */
package com.talvarix.translator.deviceinfoendpoint;

import com.talvarix.translator.deviceinfoendpoint.model.DeviceInfo;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

public class DeviceInfoGetRequest
    extends DeviceInfoRequest<DeviceInfo> {

    
    protected DeviceInfoGetRequest( DeviceInfoClient client ,
                                    String id ) {
        super( client, "GET", "deviceinfo/{id}", null, DeviceInfo.class );
        // checkNotNull throws NullPointerException with this message for a null id.
        this.id = Preconditions.checkNotNull( id,
            "Required parameter id must be specified." );
    }

    /** Sets a parameter, returning this request's own type. */
    
    public DeviceInfoGetRequest setParam( String name , Object value ) {
        return (DeviceInfoGetRequest) super.setGenericParam(name, value);
    }

    @Key
    private String id;

    
    @Override
    public DeviceInfoRequest setGenericParam( String name , Object value ) {
        // setParam reaches the superclass version directly, so this override does not recurse.
        return setParam(name, value);
    }

}
