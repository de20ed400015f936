/*
 * JSON model of one message with a MessageKey, the message text, a notificationTitleThai string
 * and a timestamp; each @Key field maps to the JSON key of the same name.
 */
package com.talvarix.translator.messageendpoint.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class MessageData
    extends com.google.api.client.json.GenericJson {

    @Key
    private MessageKey key;

    @Key
    private String message;

    @Key
    private String notificationTitleThai;

    /**
     * Read and written as a JSON string, for example "42" for 42.
     */
    @Key
    @JsonString
    private Long timestamp;

    
    public MessageData setField( String fieldName , Object value ) {
        return (MessageData) super.set( fieldName , value );
    }

    public String getMessage() {
        return message;
    }

    
    public MessageData clone() {
        return (MessageData) super.clone();
    }

}
