/*
 * Generic base request for the message client. It passes the HTTP method, URI template, body and
 * response type to the library's JSON request class and adds a typed wrapper around its parameter
 * setter.
 */
package com.talvarix.translator.messageendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

public abstract class MessageRequest<T>
    extends AbstractGoogleJsonClientRequest<T> {

    
    public MessageRequest( MessageClient client, String method, String uriTemplate, Object content, Class<T> responseClass ) {
        super( client, method, uriTemplate, content, responseClass );
    }

    
    public MessageRequest<T> setGenericParam( String name , Object value ) {
        // MessageListRequest overrides this to call its setParam, which calls back into this
        // version. The chain ends at super.set.
        return (MessageRequest) super.set( name , value );
    }

}
