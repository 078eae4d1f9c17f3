/*
 * Payload whose single field, read, is always true, from either the constructor or create().
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto;

public class ReadMessage {

    public final boolean read;


    public ReadMessage() {
        read = true;
    }

    public static ReadMessage create() {
        return new ReadMessage();
    }
}
