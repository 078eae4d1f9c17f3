/*
 * Builds a ConversationMessagesDTO from one API page of a conversation. Each API message is
 * expanded by MessagesDTOMapper into one or more MessageDTOs, and these are flattened into a
 * single list. The conversation header is mapped by ConversationDTOMapper, and the paging
 * parameters are copied across. The final flag passed to the DTO is always true.
 */
package com.oblera.domain.messaging.repositories.mapper;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.repositories.model.api.ConversationApiResult;
import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult;
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageListDTO;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class ConversationMessagesDTOMapper implements Function<ConversationMessagesApiResult, ConversationMessagesDTO> {

    @NonNull
    private final MessagesDTOMapper messagesDTOMapper;
    @NonNull
    private final ConversationDTOMapper conversationDTOMapper;

    public ConversationMessagesDTOMapper(@NonNull MessagesDTOMapper messagesDTOMapper, @NonNull ConversationDTOMapper conversationDTOMapper) {
        this.messagesDTOMapper = messagesDTOMapper;
        this.conversationDTOMapper = conversationDTOMapper;
    }

    @Override
    public ConversationMessagesDTO apply(ConversationMessagesApiResult conversationMessagesApiResult) {

        // Both the wrapper and its conversation must be present. The message container and list
        // are not checked, so a null there throws NullPointerException in the loop instead.
        if (conversationMessagesApiResult == null
                || conversationMessagesApiResult.getConversationApiResult() == null) {
            throw new IllegalArgumentException("conversationContext cannot be null");
        }
        List<MessageDTO> messages = new ArrayList<>();

        List<MessageApiResult> messagesApi = conversationMessagesApiResult.getConversationMessagesApiResultList().getMessages();
        // One API message can yield several DTOs, one per valid attachment, so the combined list
        // can be longer than the page's message count.
        for (MessageApiResult message : messagesApi) {
            MessageListDTO messageDTOList = messagesDTOMapper.apply(message);

            messages.addAll(messageDTOList);
        }
        ConversationApiResult conversationApiResult = conversationMessagesApiResult.getConversationApiResult();

        ConversationDTO conversationDTO = conversationDTOMapper.apply(conversationApiResult);
        String nextParams = conversationMessagesApiResult.getNextParams();
        String previousParams = conversationMessagesApiResult.getPreviousParams();
        // Previous params are passed before next params here, the reverse of the order they were
        // read.
        return ConversationMessagesDTO.create(conversationDTO, messages, previousParams, nextParams, true);
    }
}
