package com.talvarix.translator.messageendpoint.model;

import com.google.b.a.f.aa;
import com.google.b.a.f.m;

import java.util.List;

public final class MessageList
    extends com.google.b.a.d.b {

    @aa
    private List<MessageData> items;

    @aa
    private String nextPageToken;

    static {

        // Runs once, when MessageList is first loaded.
        m.a(MessageData.class);
    }

    
    public MessageList setField( String fieldName , Object value ) {
        return (MessageList) super.b( fieldName , value );
    }

    /**
     * Returns the stored list itself, which is null until a value is set. Changes to it change
     * this object.
     */
    public List<MessageData> getItems() {
        return items;
    }

    
    public MessageList clone() {
        return (MessageList) super.c();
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
