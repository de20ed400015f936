/*
 * Base for the device-info requests: it passes the method, URI template, body and response type to
 * the library request, and declares the standard query parameters as @Key fields, which are sent
 * when non-null.
 */
package com.talvarix.translator.deviceinfoendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.util.Key;

public abstract class DeviceInfoRequest<T>
    extends AbstractGoogleJsonClientRequest<T> {

    
    public DeviceInfoRequest( DeviceInfoClient client, String method, String uriTemplate, Object content, Class<T> responseClass ) {
        super( client, method, uriTemplate, content, responseClass );
    }

    
    /**
     * The cast holds because the only constructor takes a DeviceInfoClient.
     */
    public final DeviceInfoClient getClient() {
        return (DeviceInfoClient) super.getAbstractGoogleClient();
    }

    @Key
    private String alt;

    @Key
    private String fields;

    @Key
    private String key;

    /**
     * Sent under the name oauth_token, not under the Java field name.
     */
    @Key ( "oauth_token" )
    private String oauthToken;

    @Key
    private Boolean prettyPrint;

    
    /**
     * If this is never set, the field stays null and the parameter is left out of the request.
     */
    public DeviceInfoRequest<T> setPrettyPrint( boolean prettyPrint ) {
        this.prettyPrint = prettyPrint;
        return this;
    }

    @Key
    private String quotaUser;

    @Key
    private String userIp;

    
    public DeviceInfoRequest<T> setGenericParam( String name , Object value ) {
        // Subclasses override this to call their setParam, which calls back into this version. The
        // chain ends at super.set.
        return (DeviceInfoRequest) super.set( name , value );
    }

}
