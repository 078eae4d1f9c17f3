package com.oblera.domain.messaging.usecases;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.DisplayConversationMapper;
import com.oblera.domain.messaging.DisplayConversationMessages;
import com.oblera.domain.messaging.DisplayMessageMapper;
import com.oblera.domain.messaging.MessagingAgent;
import com.oblera.domain.messaging.model.ConversationMessages;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

/**
 * The messages of one conversation for the conversation screen: the first page, older and newer
 * pages, a refresh, and the removal of a message that could not be sent.
 */
@AutoValue
public abstract class ConversationUseCase {

    public static ConversationUseCase create(@NonNull MessagingAgent messagingAgent,
                                             @NonNull DisplayConversationMapper displayConversationMapper,
                                             @NonNull DisplayMessageMapper displayMessageMapper) {
        return builder()
                .setMessagingAgent(messagingAgent)
                .setDisplayConversationMapper(displayConversationMapper)
                .setDisplayMessageMapper(displayMessageMapper)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_ConversationUseCase.Builder();
    }

    @NonNull
    abstract MessagingAgent getMessagingAgent();

    @NonNull
    abstract DisplayConversationMapper getDisplayConversationMapper();

    @NonNull
    abstract DisplayMessageMapper getDisplayMessageMapper();

    public Observable<DisplayConversationMessages> getMessages(String conversationId) {
        return getMessagingAgent().getMessages(conversationId).map(mapToDisplay());
    }

    /**
     * The conversation of an item with a partner, found without its id.
     */
    public Observable<DisplayConversationMessages> getMessages(String itemType, String itemId, String partnerId) {
        return getMessagingAgent().getMessages(itemType, itemId, partnerId).map(mapToDisplay());
    }

    public Observable<DisplayConversationMessages> getMoreMessages(String conversationId, String oldestMessageId) {
        return getMessagingAgent().getOldMessages(conversationId, oldestMessageId).map(mapToDisplay());
    }

    public Observable<DisplayConversationMessages> loadNewestMessages(String conversationId, String lastMessageId) {
        return getMessagingAgent().getNewMessages(conversationId, lastMessageId).map(mapToDisplay());
    }

    /**
     * Drops what is kept of the conversation, then loads it again.
     */
    public Observable<DisplayConversationMessages> refreshMessages(String conversationId) {
        getMessagingAgent().invalidate(conversationId);
        return getMessages(conversationId);
    }

    /**
     * Emits whether a pending message was there to remove.
     */
    public Observable<Boolean> removePendingMessage(final String messageId, final String conversationId) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return getMessagingAgent().deletePendingMessage(messageId, conversationId) != null;
            }
        });
    }

    @NonNull
    private Function<ConversationMessages, DisplayConversationMessages> mapToDisplay() {
        return new Function<ConversationMessages, DisplayConversationMessages>() {
            @Override
            public DisplayConversationMessages apply(ConversationMessages conversationMessages) {
                return DisplayConversationMessages.create(
                        conversationMessages.getConversation() == null ? null
                                : getDisplayConversationMapper().map(conversationMessages.getConversation()),
                        getDisplayMessageMapper().apply(conversationMessages),
                        conversationMessages.getPreviousParams(),
                        conversationMessages.getNextParams());
            }
        };
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setMessagingAgent(MessagingAgent messagingAgent);

        public abstract Builder setDisplayConversationMapper(DisplayConversationMapper displayConversationMapper);

        public abstract Builder setDisplayMessageMapper(DisplayMessageMapper displayMessageMapper);

        public abstract ConversationUseCase build();
    }
}
