package com.talvarix.translator.deviceinfoendpoint;

import com.google.b.a.f.aa;

public abstract class DeviceInfoRequest<T>
    extends com.google.b.a.b.c.a.c<T> {

    
    public DeviceInfoRequest( DeviceInfoClient client, String method, String uriTemplate, Object content, Class<T> responseClass ) {
        super( client, method, uriTemplate, content, responseClass );
    }

    
    public final DeviceInfoClient getClient() {
        // The cast holds because the constructor only accepts a DeviceInfoClient.
        return (DeviceInfoClient) super.a_();
    }

    @aa
    private String alt;

    @aa
    private String fields;

    @aa
    private String key;

    @aa ( a = "oauth_token" )
    private String oauthToken;

    @aa
    private Boolean prettyPrint;

    
    public DeviceInfoRequest<T> setPrettyPrint( boolean prettyPrint ) {
        return (DeviceInfoRequest) super.b( prettyPrint );
    }

    @aa
    private String quotaUser;

    @aa
    private String userIp;

    
    @Override
    public com.google.b.a.b.c.a.a_2 a_() {
        // Calls getClient, which calls super.a_(), so this override does not recurse.
        return getClient();
    }

    
    public DeviceInfoRequest<T> setGenericParam( String name , Object value ) {
        // Subclasses override this to call their setParam, which calls back into this version. The
        // chain ends at super.c.
        return (DeviceInfoRequest) super.c( name , value );
    }

    // Library entry points routed through the typed methods above.
    @Override
    public com.google.b.a.b.c.a.c b( boolean prettyPrint ) {
        return setPrettyPrint( prettyPrint );
    }

    @Override
    public com.google.b.a.b.c.a.c c( String name , Object value ) {
        return setGenericParam( name , value );
    }

}
