/*
 * JSON model of a key with app id, kind, name, namespace and numeric id fields, plus a parent of
 * the same type, so keys can nest to any depth.
 */
package com.talvarix.translator.messageendpoint.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class MessageKey
    extends com.google.api.client.json.GenericJson {

    @Key
    private String appId;

    @Key
    private Boolean complete;

    @Key
    @JsonString
    private Long id;

    @Key
    private String kind;

    @Key
    private String name;

    @Key
    private String namespace;

    @Key
    private MessageKey parent;

    
    public MessageKey clone() {
        return (MessageKey) super.clone();
    }

    
    public MessageKey setField( String fieldName , Object value ) {
        return (MessageKey) super.set( fieldName , value );
    }

}
