/*
 * ArrayList of messages that also counts as a data-source result and is always fresh; create wraps
 * a single message in a new list.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.crossdomain.sources.DataSourceDTO;

import java.util.ArrayList;

public class MessageListDTO extends ArrayList<MessageDTO> implements DataSourceDTO {
    /**
     * A null argument is added as a null element, since ArrayList accepts nulls.
     */
    public static MessageListDTO create(MessageDTO messageDTO) {
        MessageListDTO messageListDTO = new MessageListDTO();
        messageListDTO.add(messageDTO);
        return messageListDTO;
    }

    @Override
    public boolean isFresh() {
        return true;
    }
}
