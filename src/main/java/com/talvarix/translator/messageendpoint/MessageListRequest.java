/*
 * GET request on messagedata whose response is parsed into a MessageList, with optional limit and
 * cursor query parameters.
 */
package com.talvarix.translator.messageendpoint;

import com.talvarix.translator.messageendpoint.model.MessageList;
import com.google.api.client.util.Key;

public class MessageListRequest
    extends MessageRequest<MessageList> {

    
    protected MessageListRequest( MessageClient client ) {
        super( client, "GET","messagedata", null, MessageList.class );
    }

    
    /**
     * Passing null leaves the limit out of the request.
     */
    public MessageListRequest setLimit( Integer limit ) {
        this.limit = limit;
        return this;
    }


    public MessageListRequest setParam(String name, Object value) {
        return (MessageListRequest) super.setGenericParam(name, value);
    }

    @Key
    private Integer limit;

    /**
     * This field has no typed setter; set it with setParam("cursor", value).
     */
    @Key
    private String cursor;

    
    @Override
    public MessageRequest setGenericParam( String name , Object value ) {
        return setParam(name, value);
    }

}
