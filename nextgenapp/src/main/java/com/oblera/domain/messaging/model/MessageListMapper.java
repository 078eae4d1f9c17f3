/*
 * Maps a MessageListDTO to a list of Message objects by passing each MessageDTO, in iteration
 * order, to the MessageMapper along with the one conversation id.
 */
package com.oblera.domain.messaging.model;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.repositories.model.dto.MessageDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageListDTO;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class MessageListMapper implements BiFunction<MessageListDTO, String, List<Message>> {

    @NonNull
    private final MessageMapper messageMapper;

    public MessageListMapper(@NonNull MessageMapper messageMapper) {
        this.messageMapper = messageMapper;
    }

    @Override
    public List<Message> apply(@NonNull MessageListDTO messageListDTO, @NonNull String conversationId) {
        // Returns a new mutable list; an empty DTO gives an empty list.
        List<Message> messages = new ArrayList<>();
        for (MessageDTO messageDTO : messageListDTO) {
            messages.add(messageMapper.apply(messageDTO, conversationId));
        }
        return messages;
    }
}
