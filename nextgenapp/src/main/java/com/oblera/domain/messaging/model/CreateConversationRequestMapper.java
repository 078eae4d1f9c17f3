/*
 * Converts the domain CreateConversationData into the nested CreateConversationRequest for the
 * inbox source. The user and the partner are each turned into a user request, which wraps an
 * optional-info request holding their profile URL. Both user requests are then paired in an
 * additional-user request. An opening message is mapped only when present, and its type is
 * translated through the injected MessageTypeMapper. The item id, item type, partner id and
 * subject are copied straight across.
 */
package com.oblera.domain.messaging.model;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationAdditionalUserRequest;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationMessageRequest;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationOptionalUserInfoRequest;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationUserRequest;

import io.reactivex.functions.Function;

/**
 * AutoValue generates the subclass that holds the MessageTypeMapper, so instances are built only
 * through create and compare by that mapper.
 */
@AutoValue
public abstract class CreateConversationRequestMapper implements Function<CreateConversationData, CreateConversationRequest> {

    public static CreateConversationRequestMapper create(MessageTypeMapper messageTypeMapper) {
        return new AutoValue_CreateConversationRequestMapper(messageTypeMapper);
    }

    @Override
    public CreateConversationRequest apply(CreateConversationData createConversationData) {
        // Rejects a null input up front. getUser() and getPartner() are dereferenced below without
        // checks, so both must also be non-null or a NullPointerException follows.
        if (createConversationData == null) {
            throw new IllegalArgumentException("createConversationData cannot be null");
        }

        CreateConversationOptionalUserInfoRequest createConversationOptionalUserInfoRequest =
                CreateConversationOptionalUserInfoRequest.create(createConversationData.getUser().getProfileUrl());
        CreateConversationUserRequest createConversationUserRequest =
                CreateConversationUserRequest.create(createConversationData.getUser().getName(),
                        createConversationData.getUser().getEmail(),
                        createConversationData.getUser().getReceiveEmail(),
                        createConversationOptionalUserInfoRequest);
        CreateConversationOptionalUserInfoRequest createConversationOptionalPartnerInfoRequest =
                CreateConversationOptionalUserInfoRequest.create(createConversationData.getPartner().getProfileUrl());
        CreateConversationUserRequest createConversationPartnerRequest =
                CreateConversationUserRequest.create(createConversationData.getPartner().getName(),
                        createConversationData.getPartner().getEmail(),
                        createConversationData.getPartner().getReceiveEmail(),
                        createConversationOptionalPartnerInfoRequest);

        CreateConversationAdditionalUserRequest createConversationAdditionalUserRequest =
                CreateConversationAdditionalUserRequest.create(createConversationUserRequest,
                        createConversationPartnerRequest);

        // Stays null when the data carries no message, and that null is passed on to
        // CreateConversationRequest.create as the message part.
        CreateConversationMessageRequest createConversationMessageRequest = null;
        if (createConversationData.getMessage() != null) {
            // Only the type goes through the mapper; the text and type attributes are copied
            // unchanged.
            createConversationMessageRequest =
                    CreateConversationMessageRequest.create(getMessageTypeMapper().executeInternalToServer(createConversationData.getMessage().getType()),
                            createConversationData.getMessage().getText(),
                            createConversationData.getMessage().getTypeAttributes());
        }

        // The argument order matters: item id, item type, partner id, subject, then the user pair
        // and the optional message.
        return CreateConversationRequest.create(createConversationData.getItemId(), createConversationData.getItemType(),
                createConversationData.getPartnerId(), createConversationData.getSubject(),
                createConversationAdditionalUserRequest,
                createConversationMessageRequest);
    }

    public abstract MessageTypeMapper getMessageTypeMapper();
}
