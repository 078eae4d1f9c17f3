/*
 * Builds a messages repository over an ordered list of message data sources for loading messages,
 * replying, and marking messages or conversations read or unread. Each network-style operation
 * goes through executeQuery with the data source list, a query step for one source and a populate
 * step that writes the result into a source. Maintenance methods such as invalidate, clear and
 * populateAsRead loop over the same list in insertion order. The builder refuses to build without
 * at least one source, so the list is never empty once an instance exists.
 */
package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.sources.RepositoryPattern.QueryExecutor;
import com.oblera.crossdomain.sources.RepositoryPattern.QueryPopulator;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkConversationAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MessageListDTO;
import com.oblera.domain.messaging.repositories.source.message.GetMessagesRequest;
import com.oblera.domain.messaging.repositories.source.message.MessageDataSource;
import com.oblera.domain.messaging.repositories.source.message.ReplyMessageRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import static com.oblera.crossdomain.sources.RepositoryPattern.executeQuery;

/**
 * AutoValue generates the concrete subclass holding the list that getDataSources returns;
 * instances come only from builder().
 */
@AutoValue
public abstract class MessagesRepository {

    /**
     * Each call starts a new builder with its own empty source list.
     */
    public static Builder builder() {
        return new AutoValue_MessagesRepository.Builder();
    }

    @NonNull
    public Observable<ConversationMessagesDTO> getMessages(@NonNull final GetMessagesRequest request) {
        // The request object is captured once and reused by both the query step and the populate
        // step, so sources populate under the same key they were queried with.
        return executeQuery(getDataSources(), new QueryExecutor<MessageDataSource, ConversationMessagesDTO>() {
                    @Override
                    public Observable<ConversationMessagesDTO> query(@NonNull final MessageDataSource messageDataSource) {
                        return messageDataSource.getMessages(request);
                    }
                },
                new QueryPopulator<MessageDataSource, ConversationMessagesDTO>() {
                    @Override
                    public void populate(@NonNull MessageDataSource messageDataSource, @NonNull ConversationMessagesDTO conversationMessagesDTO) {
                        // A null result is skipped rather than passed to populate, so sources
                        // never store a missing message page.
                        if (conversationMessagesDTO != null) {
                            messageDataSource.populate(request, conversationMessagesDTO);
                        }
                    }
                });
    }

    @NonNull
    public Observable<MessageListDTO> replyMessage(@NonNull final String userId,
                                                   @NonNull final String conversationId,
                                                   @NonNull final ReplyMessageRequest replyMessageRequest) {
        // No argument validation is done here; the userId, conversationId and request are
        // forwarded to each source as given.
        return executeQuery(getDataSources(),
                new QueryExecutor<MessageDataSource, MessageListDTO>() {
                    @Override
                    public Observable<MessageListDTO> query(@NonNull final MessageDataSource messageDataSource) {
                        return messageDataSource.replyMessage(userId, conversationId, replyMessageRequest);
                    }
                },
                new QueryPopulator<MessageDataSource, MessageListDTO>() {
                    @Override
                    public void populate(@NonNull MessageDataSource messageDataSource, @NonNull MessageListDTO messageDTO) {
                        // Sources receive the reply request together with the returned message
                        // list, so they can store the sent message against what the server
                        // returned.
                        messageDataSource.populateMessages(userId, conversationId, replyMessageRequest, messageDTO);
                    }
                });
    }

    @NonNull
    public Observable<MarkAsReadDTO> markMessageAsRead(@NonNull String userId, @NonNull String conversationId,
                                                       @NonNull String messageId) {
        // Public entry point that delegates to the private overload with isRead set to true.
        return markMessageAsRead(userId, conversationId, messageId, true);
    }

    /**
     * Shared by the read and unread entry points; the isRead flag only chooses which source call
     * runs.
     */
    @NonNull
    private Observable<MarkAsReadDTO> markMessageAsRead(@NonNull final String userId,
                                                        @NonNull final String conversationId,
                                                        @NonNull final String messageId,
                                                        final boolean isRead) {
        return executeQuery(getDataSources(),
                new QueryExecutor<MessageDataSource, MarkAsReadDTO>() {
                    @Override
                    public Observable<MarkAsReadDTO> query(@NonNull final MessageDataSource messageDataSource) {
                        // For example, markMessageAsUnread passes false here, so
                        // setMessageAsUnread runs instead of setMessageAsRead.
                        return isRead ?
                                messageDataSource.setMessageAsRead(userId, conversationId, messageId) :
                                messageDataSource.setMessageAsUnread(userId, conversationId, messageId);
                    }
                },
                new QueryPopulator<MessageDataSource, MarkAsReadDTO>() {
                    @Override
                    public void populate(@NonNull MessageDataSource messageDataSource, @NonNull MarkAsReadDTO messageDTO) {
                        // The read state written back comes from the returned DTO's isRead, not
                        // from the requested flag, so sources record what the server reported;
                        // conversationId is not passed to populateAsRead.
                        messageDataSource.populateAsRead(userId, messageId, messageDTO.isRead());
                    }
                });
    }

    @NonNull
    public Observable<MarkConversationAsReadDTO> markConversationAsRead(@NonNull final String userId,
                                                                        @NonNull final String conversationId) {
        // Forwards to setConversationAsRead on a source chosen through executeQuery.
        return executeQuery(getDataSources(),
                new QueryExecutor<MessageDataSource, MarkConversationAsReadDTO>() {
                    @Override
                    public Observable<MarkConversationAsReadDTO> query(@NonNull final MessageDataSource dataSource) {
                        return dataSource.setConversationAsRead(userId, conversationId);
                    }
                },
                new QueryPopulator<MessageDataSource, MarkConversationAsReadDTO>() {
                    @Override
                    public void populate(@NonNull MessageDataSource messageDataSource, @NonNull MarkConversationAsReadDTO queryResult) {

                    }
                });
    }

    /**
     * Public entry point that delegates to the private overload with isRead set to false.
     */
    @NonNull
    public Observable<MarkAsReadDTO> markMessageAsUnread(@NonNull String userId, @NonNull String conversationId,
                                                         @NonNull String messageId) {
        return markMessageAsRead(userId, conversationId, messageId, false);
    }

    /**
     * Asks every source to invalidate one conversation, leaving other conversations untouched.
     */
    public void invalidate(@NonNull String conversationId) {
        final List<MessageDataSource> dataSources = getDataSources();
        for (MessageDataSource messageDataSource : dataSources) {
            messageDataSource.invalidate(conversationId);
        }
    }

    /**
     * Calls the no-argument clear on every source, as opposed to the per-conversation clear below.
     */
    public void clear() {
        final List<MessageDataSource> dataSources = getDataSources();
        for (MessageDataSource dataSource : dataSources) {
            dataSource.clear();
        }
    }

    /**
     * Clears one conversation in every source, leaving other conversations in place.
     */
    public void clear(@NonNull String conversationId) {
        final List<MessageDataSource> dataSources = getDataSources();
        for (MessageDataSource dataSource : dataSources) {
            dataSource.clear(conversationId);
        }
    }

    /**
     * Writes a read or unread state into every source directly, without a query, for state learned
     * some other way.
     */
    public void populateAsRead(String toUserId, String messageUri, boolean read) {
        final List<MessageDataSource> dataSources = getDataSources();
        for (MessageDataSource dataSource : dataSources) {
            dataSource.populateAsRead(toUserId, messageUri, read);
        }
    }

    @NonNull
    abstract List<MessageDataSource> getDataSources();

    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Collects sources in call order; that order is the order executeQuery and the loops
         * receive.
         */
        private List<MessageDataSource> dataSources = new ArrayList<>();

        /**
         * Rejects null with IllegalArgumentException, so the list never contains null entries.
         */
        public Builder addMessagesDataSource(MessageDataSource messageDataSource) {
            if (messageDataSource == null) {
                throw new IllegalArgumentException("MessageDataSource must not be null");
            }
            dataSources.add(messageDataSource);
            return this;
        }

        public MessagesRepository build() {
            // A non-empty list is required: with one or more sources the list is set and built,
            // otherwise IllegalStateException is thrown before autoBuild runs.
            if (!dataSources.isEmpty()) {
                return setDataSources(dataSources).autoBuild();
            } else {
                throw new IllegalStateException("MessagesRepository needs at least one MessageDataSource or an MessageApiRest");
            }
        }

        abstract MessagesRepository autoBuild();

        abstract Builder setDataSources(List<MessageDataSource> dataSources);
    }

}
