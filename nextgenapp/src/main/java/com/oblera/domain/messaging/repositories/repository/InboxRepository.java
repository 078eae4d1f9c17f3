/*
 * Builds an inbox repository over an ordered list of inbox data sources and exposes inbox reads,
 * paging, conversation creation and deletion as Observables. Each query method checks its inputs
 * and then hands three things to the shared executeQuery helper: the data source list, a query
 * step that asks one source for a result, and a populate step that writes a result into a source.
 * The populate and maintenance methods loop over the same list in insertion order. The list is
 * fixed when the instance is built and is the only state the methods share.
 */
package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.oblera.crossdomain.sources.RepositoryPattern.QueryExecutor;
import com.oblera.crossdomain.sources.RepositoryPattern.QueryPopulator;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.InboxDTO;
import com.oblera.domain.messaging.repositories.source.inbox.InboxDataSource;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static com.oblera.crossdomain.StringUtils.isEmpty;
import static com.oblera.crossdomain.sources.RepositoryPattern.executeQuery;

/**
 * AutoValue generates the concrete subclass, which holds the data source list returned by
 * getInboxDataSources; callers obtain instances only through builder().
 */
@AutoValue
public abstract class InboxRepository {

    /**
     * Returns a fresh generated builder with an empty source list, so sources added to one builder
     * never leak into another.
     */
    public static Builder builder() {
        return new AutoValue_InboxRepository.Builder();
    }

    /**
     * Throws IllegalArgumentException at call time for an empty userId, before any Observable
     * exists, so the caller sees the error synchronously rather than through onError.
     */
    public Observable<InboxDTO> getInboxConversations(@NonNull final String userId, final int itemsPerPage) {
        validateUserId(userId);
        return executeQuery(getInboxDataSources(),
                new QueryExecutor<InboxDataSource, InboxDTO>() {
                    @Override
                    public Observable<InboxDTO> query(@NonNull final InboxDataSource dataSource) {
                        // Observable.defer postpones dataSource.getConversations until
                        // subscription, so building the query does not start source work by
                        // itself.
                        return Observable.defer(new Callable<ObservableSource<? extends InboxDTO>>() {
                            @Override
                            public ObservableSource<? extends InboxDTO> call() {
                                return dataSource.getConversations(userId, itemsPerPage);
                            }
                        });
                    }
                }, new QueryPopulator<InboxDataSource, InboxDTO>() {
                    @Override
                    public void populate(@NonNull InboxDataSource inboxDataSource, @NonNull InboxDTO queryResult) {
                        // A result for a first page is written back with populate, while the paged
                        // variants below use populateNew and populateMore, so each source can tell
                        // the three kinds of page apart.
                        inboxDataSource.populate(queryResult);
                    }
                });
    }

    /**
     * Only userId is validated here; nextPageHash and next are handed unchanged to each source's
     * getNewConversations.
     */
    public Observable<InboxDTO> getNewestConversations(@NonNull final String userId, final int itemsPerPage, @NonNull
    final String nextPageHash, @NonNull final Boolean next) {
        validateUserId(userId);
        return executeQuery(getInboxDataSources(),
                new QueryExecutor<InboxDataSource, InboxDTO>() {
                    @Override
                    public Observable<InboxDTO> query(@NonNull final InboxDataSource dataSource) {
                        // Deferred like the first-page query, so getNewConversations runs at
                        // subscription time.
                        return Observable.defer(new Callable<ObservableSource<? extends InboxDTO>>() {
                            @Override
                            public ObservableSource<? extends InboxDTO> call() {
                                return dataSource.getNewConversations(userId, itemsPerPage, nextPageHash, next);
                            }
                        });
                    }
                }, new QueryPopulator<InboxDataSource, InboxDTO>() {
                    @Override
                    public void populate(@NonNull InboxDataSource inboxDataSource, @NonNull InboxDTO queryResult) {
                        inboxDataSource.populateNew(queryResult);
                    }
                });
    }

    /**
     * Both userId and previousPageHash must be non-empty; either check throws
     * IllegalArgumentException before executeQuery is reached.
     */
    public Observable<InboxDTO> getMoreConversations(@NonNull final String userId,
                                                     final int itemsPerPage,
                                                     @NonNull final String previousPageHash,
                                                     @NonNull final Boolean next) {
        validateUserId(userId);
        validatePreviousPageHash(previousPageHash);
        return executeQuery(getInboxDataSources(),
                new QueryExecutor<InboxDataSource, InboxDTO>() {
                    @Override
                    public Observable<InboxDTO> query(@NonNull final InboxDataSource dataSource) {
                        // Unlike the two methods above, this is not wrapped in defer, so
                        // getMoreConversations is called at the moment executeQuery invokes query.
                        return dataSource.getMoreConversations(userId, itemsPerPage, previousPageHash, next);
                    }
                }, new QueryPopulator<InboxDataSource, InboxDTO>() {
                    @Override
                    public void populate(@NonNull InboxDataSource inboxDataSource, @NonNull InboxDTO queryResult) {
                        inboxDataSource.populateMore(queryResult);
                    }
                });
    }

    public void populateConversationDTO(@NonNull ConversationDTO conversationDTO) {
        // Pushes the same conversation into every source in list order; with no sources in the
        // list the loop does nothing.
        for (InboxDataSource inboxDataSource : getInboxDataSources()) {
            inboxDataSource.populateConversationData(conversationDTO);
        }
    }

    public void populateRemovedConversation(@NonNull String userId, @NonNull String conversationId) {
        // Tells every source that a conversation is gone, with no network call and no Observable,
        // for a removal learned some other way.
        for (InboxDataSource inboxDataSource : getInboxDataSources()) {
            inboxDataSource.populateRemovedConversation(userId, conversationId);
        }
    }


    /**
     * Rejects a previous-page hash that StringUtils.isEmpty reports as empty, with a message
     * naming the argument.
     */
    private void validatePreviousPageHash(String previousPageHash) {
        if (isEmpty(previousPageHash)) {
            throw new IllegalArgumentException("Inbox needs a valid previousPageHash to get the conversations");
        }
    }

    /**
     * Shared by the three inbox reads, so one empty-userId rule holds for all of them.
     */
    private void validateUserId(String userId) {
        if (isEmpty(userId)) {
            throw new IllegalArgumentException("Inbox needs a valid userId to get the conversations");
        }
    }

    /**
     * Performs no argument validation, unlike the read methods.
     */
    @NonNull
    public Observable<DeleteConversationDTO> deleteConversation(@NonNull final String userId, @NonNull final
    String conversationId) {
        return executeQuery(getInboxDataSources(),
                new QueryExecutor<InboxDataSource, DeleteConversationDTO>() {
                    @Override
                    public Observable<DeleteConversationDTO> query(@NonNull final InboxDataSource inboxDataSource) {
                        return inboxDataSource.deleteConversation(userId, conversationId);
                    }
                }, new QueryPopulator<InboxDataSource, DeleteConversationDTO>() {
                    @Override
                    public void populate(@NonNull InboxDataSource inboxDataSource, @NonNull DeleteConversationDTO
                            deleteConversationDTO) {
                        // The returned DeleteConversationDTO is ignored; each source is updated
                        // from the userId and conversationId captured from the call instead.
                        inboxDataSource.populateRemovedConversation(userId, conversationId);
                    }
                });
    }

    /**
     * Convenience overload that creates a conversation without an attachment by passing null to
     * the full version.
     */
    public Observable<ConversationDTO> createConversation(@NonNull final CreateConversationRequest createConversationRequest, @NonNull final String
            userId) {
        return createConversation(createConversationRequest, userId, null);
    }

    /**
     * attachment is nullable and is forwarded as it is to each source's createConversation.
     */
    public Observable<ConversationDTO> createConversation(@NonNull final CreateConversationRequest createConversationRequest, @NonNull final String
            userId, @Nullable final Attachment attachment) {
        return executeQuery(getInboxDataSources(),
                new QueryExecutor<InboxDataSource, ConversationDTO>() {
                    @Override
                    public Observable<ConversationDTO> query(@NonNull final InboxDataSource inboxDataSource) {
                        return inboxDataSource.createConversation(createConversationRequest, userId, attachment);
                    }
                }, new QueryPopulator<InboxDataSource, ConversationDTO>() {
                    @Override
                    public void populate(@NonNull InboxDataSource inboxDataSource, @NonNull ConversationDTO conversationDTO) {
                        // Sources receive both the original request and the created conversation,
                        // so they can link what was sent to what came back.
                        inboxDataSource.populateNewConversation(createConversationRequest, conversationDTO);
                    }
                });
    }

    /**
     * Calls clear on every source in list order.
     */
    public void clear() {
        final List<InboxDataSource> inboxDataSources = getInboxDataSources();
        for (InboxDataSource dataSource : inboxDataSources) {
            dataSource.clear();
        }
    }

    /**
     * Calls invalidate on every source in list order; unlike clear, the sources decide what
     * invalidation means.
     */
    public void invalidate() {
        final List<InboxDataSource> inboxDataSources = getInboxDataSources();
        for (InboxDataSource inboxDataSource : inboxDataSources) {
            inboxDataSource.invalidate();
        }
    }

    /**
     * Not marked nullable, so AutoValue treats it as a required property that must be set before
     * autoBuild succeeds.
     */
    @NonNull
    abstract List<InboxDataSource> getInboxDataSources();

    /**
     * Keeps its own list alongside the generated builder and sets the AutoValue property only when
     * build is called.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Collects sources in the order addDataSource is called; that order is the order every
         * loop and every executeQuery call sees.
         */
        private List<InboxDataSource> inboxDataSources = new ArrayList<>();

        /**
         * Rejects null with IllegalArgumentException, so the list never holds null entries; the
         * same source may be added more than once.
         */
        public Builder addDataSource(InboxDataSource inboxDataSource) {
            if (inboxDataSource == null) {
                throw new IllegalArgumentException("InboxDataSource must not be null");
            }
            inboxDataSources.add(inboxDataSource);
            return this;
        }

        public InboxRepository build() {
            // With at least one source the list is set first and then autoBuild runs; with none,
            // autoBuild runs with the required property unset, and AutoValue's generated builder
            // throws IllegalStateException for it.
            return !inboxDataSources.isEmpty() ? setInboxDataSources(inboxDataSources).autoBuild() : autoBuild();
        }

        abstract InboxRepository autoBuild();

        abstract Builder setInboxDataSources(List<InboxDataSource> inboxDataSources);
    }

}
