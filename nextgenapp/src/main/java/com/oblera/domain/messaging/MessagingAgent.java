/*
 * Exposes the messaging features (inbox pages, conversation messages, replies, read flags,
 * deletion and configuration) as RxJava Observables for the signed-in session. Each public query
 * wraps its repository call in executeWithSession, passes the session id along, and then maps the
 * repository output into model types. Message streams first pass through a real-time status
 * combiner. Full conversation loads and newer-message loads are also merged with locally held
 * pending messages, so unsent replies show ahead of the server's messages. A Builder checks the
 * dependencies, fills in defaults for pending-message storage and mapping, and only then
 * constructs the agent.
 */
package com.oblera.domain.messaging;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.crossdomain.agent.AuthenticatedAgent;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.model.Configuration;
import com.oblera.domain.messaging.model.ConfigurationMapper;
import com.oblera.domain.messaging.model.Conversation;
import com.oblera.domain.messaging.model.ConversationMessages;
import com.oblera.domain.messaging.model.ConversationMessagesMapper;
import com.oblera.domain.messaging.model.ConversationsMapper;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.model.CreateConversationRequestMapper;
import com.oblera.domain.messaging.model.Inbox;
import com.oblera.domain.messaging.model.InboxMapper;
import com.oblera.domain.messaging.model.Message;
import com.oblera.domain.messaging.model.MessageListMapper;
import com.oblera.domain.messaging.model.RealTimeStatusRepository;
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper;
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO;
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkAsReadDTO;
import com.oblera.domain.messaging.repositories.model.dto.MarkConversationAsReadDTO;
import com.oblera.domain.messaging.repositories.repository.ConfigurationRepository;
import com.oblera.domain.messaging.repositories.repository.InboxRepository;
import com.oblera.domain.messaging.repositories.repository.MessagesRepository;
import com.oblera.domain.messaging.repositories.repository.PendingMessagesRepository;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;
import com.oblera.domain.messaging.repositories.source.message.GetMessagesRequest;
import com.oblera.domain.messaging.repositories.source.message.ReplyMessageRequest;
import com.oblera.domain.messaging.repositories.source.pendingmessages.MemCachePendingMessage;
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessage;
import com.oblera.domain.messaging.repositories.source.pendingmessages.PendingMessageMapper;
import com.oblera.domain.messaging.utils.ConversationRealTimeStatusCombiner;
import com.oblera.domain.messaging.utils.InboxRealTimeStatusCombiner;
import com.oblera.domain.messaging.utils.MessageRealTimeStatusCombiner;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

/**
 * Each public query hands executeWithSession a function that reads only getId() from the HLSession
 * it receives. That id goes first into every repository call or request factory used here.
 */
public class MessagingAgent extends AuthenticatedAgent<HLSession> {

    @NonNull private final InboxRepository inboxRepository;
    @NonNull private final MessagesRepository messagesRepository;
    @NonNull private final PendingMessagesRepository pendingMessagesRepository;
    @NonNull private final InboxRealTimeStatusCombiner inboxRealTimeStatusCombiner;
    @NonNull private final MessageRealTimeStatusCombiner messageRealTimeStatusCombiner;
    @NonNull private final ConfigurationRepository configurationRepository;
    @NonNull private final ConfigurationMapper configurationMapper;
    @NonNull private final PendingMessageMapper pendingMessageMapper;
    @NonNull private final MessageListMapper messageListMapper;
    @NonNull private final ConversationMessagesMapper conversationMessagesMapper;
    @NonNull private final CreateConversationRequestMapper createConversationRequestMapper;

    /**
     * NEXT and NO_NEXT are passed as the paging-direction flag. NEXT goes to
     * getNewestConversations and to the newer-message request; NO_NEXT goes to
     * getMoreConversations and to the older-message request. REVERSE is true for newer messages
     * and negated for older ones.
     */
    private static final Boolean NEXT = true;
    private static final Boolean NO_NEXT = false;
    private static final boolean REVERSE = true;
    @NonNull private final MessageTypeMapper messageTypeMapper;

    /**
     * Runs only from Builder.build(), after checkDependencies has thrown on a missing required
     * dependency or stored defaults into the builder fields. Those defaults are therefore already
     * present when the fields are copied here.
     */
    private MessagingAgent(final Builder builder) {
        super(builder.sessionProvider);

        inboxRepository = builder.inboxRepository;
        messagesRepository = builder.messagesRepository;
        pendingMessagesRepository = builder.pendingMessagesRepository;
        // One ConversationRealTimeStatusCombiner is built over the real-time status repository and
        // shared by the inbox combiner and the message combiner. Inbox pages and message lists
        // therefore read status from the same source.
        final ConversationRealTimeStatusCombiner realTimeStatusCombiner =
                new ConversationRealTimeStatusCombiner(builder.realTimeStatusRepository);
        inboxRealTimeStatusCombiner = new InboxRealTimeStatusCombiner(realTimeStatusCombiner);
        messageRealTimeStatusCombiner = new MessageRealTimeStatusCombiner(realTimeStatusCombiner);
        configurationRepository = builder.configurationRepository;
        configurationMapper = builder.configurationMapper;
        pendingMessageMapper = builder.pendingMessageMapper;
        messageListMapper = builder.messageListMapper;
        conversationMessagesMapper = builder.conversationMessagesMapper;
        createConversationRequestMapper = builder.createConversationRequestMapper;
        messageTypeMapper = builder.messageTypeMapper;
    }

    /**
     * The only way to obtain a Builder. A null provider is rejected at once by the Builder
     * constructor, before any other dependency is set.
     */
    public static Builder builder(
            final SessionProvider<HLSession> sessionProvider
    ) {
        return new Builder(sessionProvider);
    }

    /**
     * Loads the first inbox page of numberOfItems conversations. The status combiner is applied to
     * the repository output before InboxMapper turns it into an Inbox, so that mapper sees data
     * that already carries the status.
     */
    public Observable<Inbox> getInboxConversations(final int numberOfItems) {
        return executeWithSession(new Function<HLSession, Observable<Inbox>>() {
            @Override
            public Observable<Inbox> apply(final HLSession sessionDTO) {

                return inboxRepository.getInboxConversations(sessionDTO.getId(), numberOfItems)
                        .map(inboxRealTimeStatusCombiner)
                        .map(new InboxMapper());
            }
        });
    }

    /**
     * Loads the page on the newer side of nextPageHash by sending NEXT as the direction flag. The
     * mapping chain is the same as for the first page.
     */
    public Observable<Inbox> getNewestInboxConversations(final int numberOfItems,
                                                         @NonNull final String nextPageHash) {

        return executeWithSession(new Function<HLSession, Observable<Inbox>>() {
            @Override
            public Observable<Inbox> apply(final HLSession sessionDTO) {

                return inboxRepository.getNewestConversations(sessionDTO.getId(), numberOfItems,
                nextPageHash, NEXT)
                        .map(inboxRealTimeStatusCombiner)
                        .map(new InboxMapper());
            }
        });
    }

    /**
     * Loads the page on the older side of previousPageHash by sending NO_NEXT as the direction
     * flag. Apart from the repository method and the flag, it matches getNewestInboxConversations.
     */
    public Observable<Inbox> getMoreInboxConversations(
            final int numberOfItems,
            @NonNull final String previousPageHash
    ) {
        return executeWithSession(new Function<HLSession, Observable<Inbox>>() {
            @Override
            public Observable<Inbox> apply(final HLSession sessionDTO) {

                return inboxRepository.getMoreConversations(sessionDTO.getId(), numberOfItems,
                        previousPageHash, NO_NEXT)
                        .map(inboxRealTimeStatusCombiner)
                        .map(new InboxMapper());
            }
        });
    }

    /**
     * Creates a conversation and emits it as a Conversation. The attachment is passed straight to
     * the repository, not through the request mapper.
     */
    public Observable<Conversation> createConversation(
            final CreateConversationData conversationData,
            final Attachment attachment
    ) {
        return executeWithSession(new Function<HLSession, Observable<Conversation>>() {
            @Override
            public Observable<Conversation> apply(final HLSession sessionDTO) {

                // Whatever user id the caller put in conversationData is replaced by the session
                // id. The request is then mapped from this updated data, not from the argument.
                final CreateConversationData updatedConversationData =
                        conversationData.toBuilder()
                                .setUser(
                                        conversationData.getUser().toBuilder()
                                                .setId(sessionDTO.getId()).build()
                                ).build();

                final CreateConversationRequest createConversationRequest
                        = createConversationRequestMapper.apply(updatedConversationData);

                return inboxRepository.createConversation(
                        createConversationRequest, sessionDTO.getId(), attachment
                ).map(new ConversationsMapper());
            }
        });
    }

    /**
     * Fetches messages newer than newestReceivedMessageId and merges the current pending messages
     * in front of them. Nothing is emitted until the pending stream has also emitted once.
     */
    public Observable<ConversationMessages> getNewMessages(
            final String conversationId,
            final String newestReceivedMessageId) {

        final Observable<ConversationMessages> remoteMessages =
                getRemoteMessages(conversationId, newestReceivedMessageId);
        return remoteMessages.compose(combineObservables(conversationId));
    }

    /**
     * Fetches messages older than newestReceivedMessageId's counterpart, oldestReceivedMessageId,
     * using the negated REVERSE flag and NO_NEXT. Pending messages are not merged here, because
     * they belong ahead of the newest messages rather than in older history.
     */
    public Observable<ConversationMessages> getOldMessages(
            final String conversationId,
            final String oldestReceivedMessageId) {

        return executeWithSession(new Function<HLSession, Observable<ConversationMessages>>() {
            @Override
            public Observable<ConversationMessages> apply(final HLSession sessionDTO) {

                final GetMessagesRequest request = GetMessagesRequest.create(
                        sessionDTO.getId(), conversationId, oldestReceivedMessageId, !REVERSE,
                        NO_NEXT
                );

                // flatMap is used because the message status combiner yields an Observable for
                // each repository emission. Its output is then converted to ConversationMessages.
                return messagesRepository.getMessages(request)
                        .flatMap(messageRealTimeStatusCombiner)
                        .map(conversationMessagesMapper);
            }
        });
    }

    /**
     * Builds a transformer that pairs any ConversationMessages stream with the pending messages of
     * conversationId. getNewMessages and getMessages(String) apply it through compose.
     */
    @NonNull
    ObservableTransformer<ConversationMessages, ConversationMessages> combineObservables(
            final String conversationId
    ) {
        return new ObservableTransformer<ConversationMessages, ConversationMessages>() {
            @Override
            public Observable<ConversationMessages> apply(
                    final Observable<ConversationMessages> conversationMessagesObservable) {

                final Observable<List<PendingMessage>> pendingMessages = getPendingMessages(
                        conversationId);

                // With combineLatest, the output waits until both sources have emitted at least
                // once and then re-emits whenever either source emits. An error from either source
                // ends the merged stream.
                return Observable.combineLatest(conversationMessagesObservable, pendingMessages,
                        combine());
            }
        };
    }

    /**
     * Requests messages newer than newestReceivedMessageId, with REVERSE and NEXT. It uses the
     * same status and mapping chain as getOldMessages.
     */
    private Observable<ConversationMessages> getRemoteMessages(
            final String conversationId,
            final String newestReceivedMessageId) {

        return executeWithSession(new Function<HLSession, Observable<ConversationMessages>>() {
            @Override
            public Observable<ConversationMessages> apply(final HLSession sessionDTO) {

                final GetMessagesRequest request = GetMessagesRequest.create(
                        sessionDTO.getId(), conversationId, newestReceivedMessageId, REVERSE, NEXT
                );

                return messagesRepository.getMessages(request)
                        .flatMap(messageRealTimeStatusCombiner)
                        .map(conversationMessagesMapper);
            }
        });
    }

    /**
     * Loads a conversation by id, using the request that carries no paging cursor, and merges
     * pending messages in front. Of the message loads, only this path also updates the inbox cache
     * through populateConversationDTO.
     */
    public Observable<ConversationMessages> getMessages(
            final String conversationId
    ) {
        final Observable<ConversationMessages> remoteMessages
                = fetchRemoteMessages(conversationId);
        return remoteMessages.compose(combineObservables(conversationId));
    }

    /**
     * Loads messages identified by item type, item id and partner id instead of a conversation id.
     * Pending messages are not merged because none are keyed by a conversation here.
     */
    public Observable<ConversationMessages> getMessages(
            final String itemType,
            final String itemId,
            final String partnerId
    ) {
        return executeWithSession(new Function<HLSession, Observable<ConversationMessages>>() {
            @Override
            public Observable<ConversationMessages> apply(final HLSession sessionDTO) {

                final GetMessagesRequest request = GetMessagesRequest.create(
                        sessionDTO.getId(), itemType, itemId, partnerId
                );

                return messagesRepository.getMessages(request)
                        .flatMap(messageRealTimeStatusCombiner)
                        .map(conversationMessagesMapper);
            }
        });
    }

    /**
     * The combiner builds a new ConversationMessages from the one it receives, which combineLatest
     * hands it again on each pending emission.
     */
    private BiFunction<ConversationMessages, List<PendingMessage>, ConversationMessages>
            combine() {
        return new BiFunction<ConversationMessages, List<PendingMessage>,
                ConversationMessages>() {
            @Override
            public ConversationMessages apply(
                    final ConversationMessages messages,
                    final List<PendingMessage> messageDTOs
            ) {
                // Each pending message is inserted at index 0, so the pending list ends up in
                // reverse order ahead of the remote messages. For example, pending [A, B] with
                // remote [M] yields [B, A, M]. An empty pending list gives the remote messages
                // unchanged.
                final ConversationMessages combined = new ConversationMessages(
                        messages.getConversation(), messages.getPreviousParams(),
                        messages.getNextParams());
                // Because a fresh container is filled on every call, repeated pending emissions do
                // not pile up. With remote [M], pending [A] gives [A, M]; if pending then becomes
                // [A, B], the result is [B, A, M] rather than [B, A, A, M].
                combined.addAll(messages);
                for (final PendingMessage pendingMessage : messageDTOs) {
                    combined.add(0, pendingMessageMapper.apply(
                            pendingMessage)); // add all the pending messages to the first position
                }
                return combined;
            }
        };
    }

    /**
     * Pending messages are looked up by conversation id only, without the session id.
     */
    private Observable<List<PendingMessage>> getPendingMessages(
            final String conversationId
    ) {
        return pendingMessagesRepository.getPendingMessages(conversationId);
    }

    /**
     * Requests a whole conversation using only the session id and the conversation id. It feeds
     * getMessages(String).
     */
    private Observable<ConversationMessages> fetchRemoteMessages(final String conversationId) {

        return executeWithSession(new Function<HLSession, Observable<ConversationMessages>>() {
            @Override
            public Observable<ConversationMessages> apply(final HLSession sessionDTO) {

                final GetMessagesRequest request = GetMessagesRequest.create(
                        sessionDTO.getId(), conversationId
                );

                // doOnNext sits between the status combiner and the mapper, so the inbox
                // repository gets each ConversationMessagesDTO's conversation DTO before the DTO
                // is mapped. An exception thrown there errors the stream.
                return messagesRepository.getMessages(request)
                        .flatMap(messageRealTimeStatusCombiner)
                        .doOnNext(populateConversationDTO())
                        .map(conversationMessagesMapper);
            }
        });
    }

    /**
     * Side effect that runs for each emitted DTO. It passes only the embedded conversation DTO to
     * the inbox repository and leaves the message stream unchanged.
     */
    private Consumer<ConversationMessagesDTO> populateConversationDTO() {
        return new Consumer<ConversationMessagesDTO>() {
            @Override
            public void accept(final ConversationMessagesDTO conversationMessagesDTO) {
                inboxRepository.populateConversationDTO(
                        conversationMessagesDTO.getConversationDTO()
                );
            }
        };
    }

    /**
     * Emits the isRead flag from the repository response rather than a fixed success value.
     */
    public Observable<Boolean> markMessageAsRead(
            final String conversationId,
            final String messageId) {

        return executeWithSession(new Function<HLSession, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(final HLSession sessionDTO) {

                return messagesRepository.markMessageAsRead(sessionDTO.getId(),
                        conversationId, messageId)
                        .map(new Function<MarkAsReadDTO, Boolean>() {
                            @Override
                            public Boolean apply(
                                    final MarkAsReadDTO markAsReadDTO) {
                                return markAsReadDTO.isRead();
                            }
                        });
            }
        });
    }

    /**
     * Also emits the response's isRead flag. Callers therefore get the read state, not a
     * did-it-work flag, for an unread request as well.
     */
    public Observable<Boolean> markMessageAsUnread(
            final String conversationId,
            final String messageId) {

        return executeWithSession(new Function<HLSession, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(final HLSession sessionDTO) {

                return messagesRepository.markMessageAsUnread(sessionDTO.getId(),
                        conversationId, messageId)
                        .map(new Function<MarkAsReadDTO, Boolean>() {
                            @Override
                            public Boolean apply(
                                    final MarkAsReadDTO markAsReadDTO) {
                                return markAsReadDTO.isRead();
                            }
                        });
            }
        });
    }

    /**
     * Marks every message of the conversation through one repository call and emits the isRead
     * flag of the response.
     */
    public Observable<Boolean> markConversationAsRead(
            final String conversationId) {

        return executeWithSession(new Function<HLSession, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(final HLSession sessionDTO) {

                return messagesRepository.markConversationAsRead(sessionDTO.getId(),
                        conversationId)
                        .map(new Function<MarkConversationAsReadDTO, Boolean>() {
                            @Override
                            public Boolean apply(
                                    final MarkConversationAsReadDTO markAsReadDTO) {
                                return markAsReadDTO.isRead();
                            }
                        });
            }
        });
    }

    /**
     * Sends a reply and emits the resulting messages. messageType is required while typeAttributes
     * may be null; both are handed to ReplyMessageRequest.create together with messageTypeMapper.
     */
    public Observable<List<Message>> sendMessage(
            final String conversationId,
            final String messageContent,
            final List<Attachment> attachments,
            @NonNull final String messageType,
            @Nullable final Map<String, String> typeAttributes
    ) {
        return executeWithSession(new Function<HLSession, Observable<List<Message>>>() {
            @Override
            public Observable<List<Message>> apply(final HLSession sessionDTO) {

                final ReplyMessageRequest replyMessageRequest
                        = ReplyMessageRequest.create(messageContent, attachments,
                        messageType, typeAttributes, messageTypeMapper);
                // zipWith pairs the reply with a single conversationId emission. Since
                // Observable.just emits once, only the first reply emission is mapped and then the
                // zipped stream completes.
                return messagesRepository.replyMessage(sessionDTO.getId(),
                        conversationId, replyMessageRequest)
                        .zipWith(Observable.just(conversationId), messageListMapper);
            }
        });
    }

    /**
     * Deletes the conversation remotely and emits the isSuccess flag from the response.
     */
    public Observable<Boolean> deleteConversation(final String conversationId) {
        return executeWithSession(new Function<HLSession, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(final HLSession sessionDTO) {

                return inboxRepository.deleteConversation(sessionDTO.getId(), conversationId)
                        .map(new Function<DeleteConversationDTO, Boolean>() {
                            @Override
                            public Boolean apply(
                                    final DeleteConversationDTO deleteConversationDTO) {
                                // The cached messages are cleared whenever a delete response
                                // arrives, whatever isSuccess holds. If the repository errors, the
                                // map is skipped and the cache stays.
                                clearConversation(conversationId);
                                return deleteConversationDTO.isSuccess();
                            }
                        });
            }
        });
    }

    /**
     * Fetches the configuration for the session id and maps it with the injected
     * ConfigurationMapper.
     */
    public Observable<Configuration> getConfiguration() {
        return executeWithSession(new Function<HLSession, Observable<Configuration>>() {
            @Override
            public Observable<Configuration> apply(final HLSession sessionDTO) {
                return configurationRepository.getConfiguration(sessionDTO.getId())
                        .map(configurationMapper);
            }
        });
    }

    /**
     * Drops only the cached messages of one conversation, leaving the inbox and pending messages
     * untouched.
     */
    public void clearConversation(final String conversationId) {
        messagesRepository.clear(conversationId);
    }

    /**
     * Clears the inbox, message and pending-message repositories together, so cached inbox and
     * message data, and the pending messages, are gone after a session ends.
     */
    public void closeSession() {
        inboxRepository.clear();
        messagesRepository.clear();
        pendingMessagesRepository.clear();
    }

    /**
     * Delegates to the messages repository's per-conversation invalidate, which is a separate
     * operation from clearConversation.
     */
    public void invalidate(final String conversationId) {
        messagesRepository.invalidate(conversationId);
    }

    /**
     * Clears the inbox repository alone; messages and pending messages are kept.
     */
    public void clearInbox() {
        inboxRepository.clear();
    }

    /**
     * Removes one pending message, found by its temporal id within the conversation, and returns
     * what the repository returns for that removal.
     */
    public PendingMessage deletePendingMessage(final String temporalId,
                                               final String conversationId) {
        return pendingMessagesRepository.removePendingMessage(temporalId, conversationId);
    }

    /**
     * Collects the dependencies for MessagingAgent. The session provider, inbox repository,
     * messages repository and pending repository reject null as soon as they are given. The rest
     * accept null and are checked in build().
     */
    public static final class Builder {
        private InboxRepository inboxRepository;
        private MessagesRepository messagesRepository;
        private PendingMessagesRepository pendingMessagesRepository;
        private SessionProvider<HLSession> sessionProvider;
        private RealTimeStatusRepository realTimeStatusRepository;
        private ConfigurationRepository configurationRepository;
        private ConfigurationMapper configurationMapper;
        private PendingMessageMapper pendingMessageMapper;
        private MessageListMapper messageListMapper;
        private ConversationMessagesMapper conversationMessagesMapper;
        private CreateConversationRequestMapper createConversationRequestMapper;
        private MessageTypeMapper messageTypeMapper;

        /**
         * Throws IllegalArgumentException for a null provider, so a Builder never exists without
         * one.
         */
        private Builder(final SessionProvider<HLSession> sessionProvider) {
            if (sessionProvider != null) {
                this.sessionProvider = sessionProvider;
            } else {
                throw new IllegalArgumentException("Inbox needs a valid SessionProvider to be built");
            }
        }

        /**
         * Rejects null with IllegalArgumentException. A missing inbox repository can therefore
         * only arise if this is never called, which build() reports with an IllegalStateException.
         */
        public Builder withInboxRepository(final InboxRepository inboxRepositoryLocal) {
            if (inboxRepositoryLocal != null) {
                this.inboxRepository = inboxRepositoryLocal;
            } else {
                throw new IllegalArgumentException("Inbox needs a valid inboxRepository to be built");
            }
            return this;
        }

        public Builder withMessagesRepository(final MessagesRepository messagesRepositoryLocal) {
            if (messagesRepositoryLocal != null) {
                this.messagesRepository = messagesRepositoryLocal;
            } else {
                throw new IllegalArgumentException("Inbox needs a valid MessagesRepository to be built");
            }
            return this;
        }

        /**
         * Accepts null. A null value is caught later in build() by checkConfigurationRepository.
         */
        public Builder withConfigurationRepository(
                final ConfigurationRepository configurationRepositoryLocal
        ) {
            this.configurationRepository = configurationRepositoryLocal;
            return this;
        }

        public Builder withConfigurationMapper(final ConfigurationMapper configurationMapperLocal) {
            this.configurationMapper = configurationMapperLocal;
            return this;
        }

        public Builder withPendingMessagesRepository(
                final PendingMessagesRepository pendingMessagesRepositoryLocal
        ) {
            if (pendingMessagesRepositoryLocal != null) {
                this.pendingMessagesRepository = pendingMessagesRepositoryLocal;
            } else {
                throw new IllegalArgumentException("Inbox needs a valid PendingMessagesRepository to be built");
            }
            return this;
        }

        public Builder withRealTimeStatusRepository(
                final RealTimeStatusRepository realTimeStatusRepositoryLocal
        ) {
            this.realTimeStatusRepository = realTimeStatusRepositoryLocal;
            return this;
        }

        public Builder withPendingMessageMapper(final PendingMessageMapper pendingMessageMapperLocal) {
            this.pendingMessageMapper = pendingMessageMapperLocal;
            return this;
        }

        public Builder withMessageMapper(final MessageListMapper messageListMapperLocal) {
            this.messageListMapper = messageListMapperLocal;
            return this;
        }

        public Builder withConversationMessagesMapper(final ConversationMessagesMapper
                                                              conversationMessagesMapperLocal) {
            this.conversationMessagesMapper = conversationMessagesMapperLocal;
            return this;
        }

        public Builder withCreateConversationRequestMapper(final CreateConversationRequestMapper
                                                                   createConversationRequestMapperLocal) {
            this.createConversationRequestMapper = createConversationRequestMapperLocal;
            return this;
        }

        public Builder withMessageTypeMapper(final MessageTypeMapper messageTypeMapperLocal) {
            this.messageTypeMapper = messageTypeMapperLocal;
            return this;
        }

        /**
         * checkDependencies must run before the constructor, because it both throws on missing
         * dependencies and writes default values into the fields the constructor copies.
         */
        public MessagingAgent build() {
            checkDependencies();
            return new MessagingAgent(this);
        }

        /**
         * Checks run in a fixed order and the first missing dependency throws, so the error names
         * only that one. The pending repository and pending mapper get defaults instead of
         * failing.
         */
        private void checkDependencies() {
            checkInboxRepository();
            checkMessagesRepository();
            checkPendingMessagesRepository();
            checkRealTimeStatusRepository();
            checkConfigurationRepository();
            checkConfigurationMapper();
            checkPendingMessagesMapper();
            checkMessageMapper();
            checkConversationMessagesMapper();
        }

        private void checkMessageMapper() {
            if (messageListMapper == null) {
                throw new IllegalArgumentException("Inbox needs a valid MessageListMapper to be built");
            }
        }

        private void checkConversationMessagesMapper() {
            if (conversationMessagesMapper == null) {
                throw new IllegalArgumentException("Inbox needs a valid ConversationMessagesMapper to be built");
            }
        }

        private void checkConfigurationMapper() {
            if (configurationMapper == null) {
                throw new IllegalArgumentException("Inbox needs a valid ConfigurationMapper to be built");
            }
        }

        private void checkConfigurationRepository() {
            if (configurationRepository == null) {
                throw new IllegalArgumentException("Inbox needs a valid ConfigurationRepository to be built");
            }
        }

        private void checkRealTimeStatusRepository() {
            if (realTimeStatusRepository == null) {
                throw new IllegalArgumentException("Inbox needs a valid RealTimeStatusRepository to be built");
            }
        }

        /**
         * When none was given, a PendingMessagesRepository over a new MemCachePendingMessage is
         * stored in the builder. A second build() on the same builder then reuses that repository.
         */
        private void checkPendingMessagesRepository() {
            if (pendingMessagesRepository == null) {
                final MemCachePendingMessage memCachePendingMessage = new MemCachePendingMessage();
                pendingMessagesRepository = new PendingMessagesRepository(memCachePendingMessage);
            }
        }

        /**
         * Falls back to a new PendingMessageMapper when none was set, so combine() always has a
         * mapper.
         */
        private void checkPendingMessagesMapper() {
            if (pendingMessageMapper == null) {
                pendingMessageMapper = new PendingMessageMapper();
            }
        }

        /**
         * Throws IllegalStateException, unlike most other checks, which throw
         * IllegalArgumentException.
         */
        private void checkMessagesRepository() {
            if (messagesRepository == null) {
                throw new IllegalStateException("Messaging Agent needs a MessagesRepository to be built");
            }
        }

        private void checkInboxRepository() {
            if (inboxRepository == null) {
                throw new IllegalStateException("Inbox needs an InboxRepository to be built");
            }
        }

    }
}
