package com.talvarix.translator.messageendpoint.model;

import com.google.b.a.d.l;
import com.google.b.a.f.aa;

public final class MessageData
    extends com.google.b.a.d.b {

    @aa
    private MessageKey key;

    @aa
    private String message;

    @aa
    private String notificationTitleThai;

    @aa
    @l
    private Long timestamp;

    
    public MessageData setField( String fieldName , Object value ) {
        // Calls super.b, because the b override routes back here; calling b itself would recurse.
        return (MessageData) super.b( fieldName , value );
    }

    /**
     * Returns null when no message has been set.
     */
    public String getMessage() {
        return message;
    }

    
    public MessageData clone() {
        return (MessageData) super.c();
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
