/*
 * DELETE request on deviceinfo/{id} with no body and a Void result; the @Key id field fills the
 * {id} placeholder when the URL is built.
 */
package com.talvarix.translator.deviceinfoendpoint;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

public class DeviceInfoDeleteRequest
    extends DeviceInfoRequest<Void> {

    
    protected DeviceInfoDeleteRequest( DeviceInfoClient client ,
                                       String id ) {
        super( client, "DELETE", "deviceinfo/{id}", null, Void.class );
        this.id = Preconditions.checkNotNull( id,
            "Required parameter id must be specified." );
    }

    /** Sets a parameter, returning this request's own type. */
    
    public DeviceInfoDeleteRequest setParam( String name , Object value ) {
        return (DeviceInfoDeleteRequest) super.setGenericParam(name, value);
    }

    @Key
    private String id;

    
    @Override
    public DeviceInfoRequest setGenericParam( String name , Object value ) {
        // setParam calls the superclass setGenericParam directly, so this override does not loop
        // back into itself.
        return setParam(name, value);
    }

}
