/*
 * JSON model of one page of messages: the MessageData items plus a nextPageToken.
 */
package com.talvarix.translator.messageendpoint.model;

import com.google.api.client.util.Key;
import com.google.api.client.util.Data;

import java.util.List;

public final class MessageList
    extends com.google.api.client.json.GenericJson {

    /**
     * Stays null when the response has no items key.
     */
    @Key
    private List<MessageData> items;

    @Key
    private String nextPageToken;

    static {

        // Creates and caches the library's null placeholder for MessageData when the class loads.
        Data.nullOf(MessageData.class);
    }

    
    public MessageList setField( String fieldName , Object value ) {
        return (MessageList) super.set( fieldName , value );
    }

    public List<MessageData> getItems() {
        return items;
    }

    
    public MessageList clone() {
        return (MessageList) super.clone();
    }

}
