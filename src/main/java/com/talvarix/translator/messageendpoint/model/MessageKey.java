package com.talvarix.translator.messageendpoint.model;

import com.google.b.a.d.l;
import com.google.b.a.f.aa;

public final class MessageKey
    extends com.google.b.a.d.b {

    @aa
    private String appId;

    @aa
    private Boolean complete;

    @aa
    @l
    private Long id;

    @aa
    private String kind;

    @aa
    private String name;

    @aa
    private String namespace;

    /**
     * A key can hold a parent key, forming a chain that ends at a null parent.
     */
    @aa
    private MessageKey parent;

    
    public MessageKey clone() {
        return (MessageKey) super.c();
    }

    
    /**
     * Calls super.b, because the b override below routes here; calling b would recurse.
     */
    public MessageKey setField( String fieldName , Object value ) {
        return (MessageKey) super.b( fieldName , value );
    }

    // Library entry points routed through the typed methods above.
    @Override
    public com.google.b.a.d.b b( String fieldName , Object value ) {
        return setField( fieldName , value );
    }

    @Override
    public com.google.b.a.d.b c() {
        return clone();
    }

}
