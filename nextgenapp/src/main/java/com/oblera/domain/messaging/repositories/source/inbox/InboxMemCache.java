/*
 * Keeps the user's inbox in memory and returns it as one InboxDTO, along with a flag that tells
 * whether it was written within the time to live. Callers fill it through the populate methods: a
 * first or new page goes to the front of the list and a further page goes to the end. Any cached
 * conversation that shares an id with an incoming one is dropped first. The network-only calls
 * return empty Observables.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.time.SystemTimeProvider;
import com.oblera.crossdomain.time.TimeProvider;
import com.oblera.domain.messaging.model.Attachment;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.DeleteConversationDTO;
import com.oblera.domain.messaging.repositories.model.dto.InboxDTO;
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class InboxMemCache implements InboxDataSource {
    private static final long DEFAULT_TIME_TO_LIVE = 30 * 1000L;

    /**
     * Time of the last populate; it is 0 after invalidate or clear, which makes the data read as
     * stale.
     */
    private long lastUpdate;
    /**
     * Starts true, so a cache that was never filled answers getConversations with an empty list
     * rather than with no item.
     */
    private boolean isValid = true;
    /**
     * Paging parameters from the most recent populate; every populate overwrites them, including
     * populateMore.
     */
    private String previousParams;
    private String nextParams;

    public static InboxMemCache create() {
        return builder()
                .build();
    }

    public static Builder builder() {
        return new AutoValue_InboxMemCache.Builder()
                .setListOfConversations(new ArrayList<ConversationDTO>())
                .setTimeProvider(new SystemTimeProvider())
                .setTimeToLive(DEFAULT_TIME_TO_LIVE);
    }

    @NonNull
    abstract List<ConversationDTO> getListOfConversations();

    @NonNull
    abstract TimeProvider getTimeProvider();

    abstract long getTimeToLive();

    private boolean isFresh() {
        // Fresh while less than the time to live has passed: with lastUpdate 100000 and the
        // default 30000, a clock reading of 125000 is fresh and 130000 is not.
        return (getTimeProvider().getTime() - lastUpdate) < getTimeToLive();
    }

    @Override
    public Observable<InboxDTO> getConversations(String userId, int numberOfItems) {
        // When invalid, the Observable completes without an item, so a caller can tell "nothing
        // cached" from a cached empty list.
        return isValid
                ? Observable.just
                (InboxDTO.create(getListOfConversations(), previousParams, nextParams, isFresh()))
                : Observable.<InboxDTO>empty();
    }

    @Override
    public Observable<InboxDTO> getMoreConversations(String userId, int numberOfItems, @NonNull String previousPageHash, @NonNull Boolean next) {
        return Observable.empty();
    }

    @Override
    public Observable<InboxDTO> getNewConversations(String userId, int numberOfItems, @NonNull String nextPageHash, @NonNull Boolean next) {
        return Observable.empty();
    }

    @Override
    public Observable<DeleteConversationDTO> deleteConversation(String userId, String lastMessageId) {
        return Observable.empty();
    }

    @Override
    public Observable<ConversationDTO> createConversation(CreateConversationRequest createConversationRequest, String userId, Attachment attachment) {
        return Observable.empty();
    }
    /**
     * Linear scan for the first entry with a matching id; returns null when none matches.
     */
    private ConversationDTO getConversationById(String conversationId) {
        ConversationDTO conversationResult = null;
        for (ConversationDTO conversation : getListOfConversations()) {
            if (conversation.getConversationId().equals(conversationId)) {
                conversationResult = conversation;
                break;
            }
        }

        return conversationResult;
    }

    private void populate(boolean firstPage, InboxDTO freshInboxDTO) {
        // Dropping the old copies first lets an incoming conversation replace its cached copy
        // instead of appearing twice.
        removeNonFreshConversations(freshInboxDTO.getConversations());

        // Only first-page writes make the cache valid again; populateMore after invalidate fills
        // the list, but getConversations still returns empty.
        if (firstPage) {
            isValid = true;
            getListOfConversations().addAll(0, freshInboxDTO.getConversations());
        } else {
            getListOfConversations().addAll(getListOfConversations().size(), freshInboxDTO.getConversations());
        }

        previousParams = freshInboxDTO.getPreviousParams();
        nextParams = freshInboxDTO.getNextParams();
        lastUpdate = getTimeProvider().getTime();
    }

    @Override
    public void populate(InboxDTO freshInboxDTO) {
        populate(true, freshInboxDTO);
    }

    @Override
    public void populateMore(InboxDTO freshInboxDTO) {
        populate(false, freshInboxDTO);
    }

    @Override
    public void populateNew(InboxDTO freshInboxDTO) {
        populate(true, freshInboxDTO);
    }

    @Override
    public void populateRemovedConversation(String userId, String conversationId) {
        boolean found = false;
        int count = 0;
        // On a match, continue re-tests the condition, which now fails, so count stays on the
        // matching index; a missing id leaves the list unchanged.
        while (!found && count < getListOfConversations().size()) {
            ConversationDTO conversation = getListOfConversations().get(count);
            if (conversation.getConversationId().equals(conversationId)) {
                found = true;
                continue;
            }
            count ++;
        }

        if (found) {
            getListOfConversations().remove(count);
        }
    }

    @Override
    public void populateConversationData(ConversationDTO conversationDTO) {
        ConversationDTO oldConversation = getConversationById(conversationDTO.getConversationId());
        if (oldConversation!= null) {
            // Merges the fresh data into the cached entry through copyWith and stores the result;
            // ids that are not cached are ignored.
            updateConversation(oldConversation.copyWith(conversationDTO));
        }

    }

    private void updateConversation(@NonNull ConversationDTO freshConversationDTO) {
        // Removes an entry that equals the merged one, if there is one, then appends, so the
        // updated conversation moves to the end.
        if (getListOfConversations().contains(freshConversationDTO)){
            getListOfConversations().remove(freshConversationDTO);
        }
        getListOfConversations().add(freshConversationDTO);
    }

    @Override
    public void populateNewConversation(CreateConversationRequest createConversationRequest, ConversationDTO conversationDTO) {
        // Prepends without checking for an existing id and without touching lastUpdate or the
        // paging parameters.
        getListOfConversations().add(0, conversationDTO);
    }

    @Override
    public void invalidate() {
        lastUpdate = 0L;
        isValid = false;
    }

    @Override
    public void clear() {
        getListOfConversations().clear();
        lastUpdate = 0L;
        isValid = false;
    }

    private void removeNonFreshConversations(List<ConversationDTO> freshConversations) {
        // Builds a set of incoming ids for fast lookups, then walks the cached list backwards so
        // that removals do not shift indexes still to be visited.
        if (getListOfConversations().size() > 0) {
            HashSet<String> setOfFreshConversations = new HashSet<>();
            for (int i = 0; i < freshConversations.size(); i++) {
                setOfFreshConversations.add(freshConversations.get(i).getConversationId());
            }
            for (int j = getListOfConversations().size() - 1; j >= 0; j--) {
                if (setOfFreshConversations.contains(getListOfConversations().get(j).getConversationId())) {
                    getListOfConversations().remove(j);
                }
            }
        }
    }

    /**
     * Only setTimeToLive is public, so code outside the package can change the time to live but
     * not the clock or the list.
     */
    public static abstract class Builder {
        public abstract Builder setTimeToLive(long timeToLive);
        abstract Builder setTimeProvider(TimeProvider timeProvider);
        abstract Builder setListOfConversations(List<ConversationDTO> listOfConversations);

        public abstract InboxMemCache build();
    }
}
