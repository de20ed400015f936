package com.talvarix.translator.deviceinfoendpoint;

import com.google.b.a.b.c.e;
import com.google.b.a.c.ab;
import com.google.b.a.c.v;

public final class DeviceInfoClientBuilder
    extends com.google.b.a.b.c.a.b {

    
    public DeviceInfoClientBuilder(
            ab ht , com.google.b.a.d.d df ,
        v hir ) {
        super(
            ht, df,
            "https://api.parla.example/_ah/api/",
            "deviceinfoendpoint/v1/",
            hir, false );
    }

    
    /**
     * Returns a new DeviceInfoClient built from this builder's current settings on every call.
     */
    public DeviceInfoClient build() {
        return new DeviceInfoClient( this );
    }

    
    public DeviceInfoClientBuilder setRequestInitializer(
            e chir) {
        // Each typed setter calls the super method directly. The b, c and d overrides below route
        // back to these setters, so calling them here would recurse.
        return (DeviceInfoClientBuilder) super.b( chir );
    }

    
    public DeviceInfoClientBuilder setApplicationName( String applicationName ) {
        return (DeviceInfoClientBuilder) super.c( applicationName );
    }

    public DeviceInfoClientBuilder setServicePath( String servicePath ) {
        return (DeviceInfoClientBuilder) super.d( servicePath );
    }

    // Library entry points routed through the typed setters above.
    @Override
    public com.google.b.a.b.c.a.b b( e chir ) {
        return setRequestInitializer( chir );
    }

    @Override
    public com.google.b.a.b.c.a.b c( String applicationName ) {
        return setApplicationName( applicationName );
    }

    @Override
    public com.google.b.a.b.c.a.b d( String servicePath ) {
        return setServicePath( servicePath );
    }

}
