/*
 * Stores the three settings of InboxMemCache: its time to live, its clock and the list that backs
 * it. A Builder checks that every setting was given before it creates an instance.
 * InboxMemCache.builder fills all three with defaults, so build only fails when a Builder is used
 * without that step. Equality and hashing cover all three settings, including the list, which
 * InboxMemCache changes in place.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.time.TimeProvider;
import com.oblera.domain.messaging.repositories.model.dto.ConversationDTO;

import java.util.List;

final class AutoValue_InboxMemCache extends InboxMemCache {

    private final long timeToLive;
    private final TimeProvider timeProvider;
    /**
     * The list is stored by reference, so the cache's additions and removals go straight into this
     * object and change what equals and hashCode report.
     */
    private final List<ConversationDTO> listOfConversations;

    private AutoValue_InboxMemCache(
            long timeToLive,
            TimeProvider timeProvider,
            List<ConversationDTO> listOfConversations) {
        this.timeToLive = timeToLive;
        this.timeProvider = timeProvider;
        this.listOfConversations = listOfConversations;
    }

    @Override
    long getTimeToLive() {
        return timeToLive;
    }

    @NonNull
    @Override
    TimeProvider getTimeProvider() {
        return timeProvider;
    }

    @NonNull
    @Override
    List<ConversationDTO> getListOfConversations() {
        return listOfConversations;
    }

    @Override
    public String toString() {
        return "InboxMemCache{"
                + "timeToLive=" + timeToLive + ", "
                + "timeProvider=" + timeProvider + ", "
                + "listOfConversations=" + listOfConversations
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InboxMemCache) {
            InboxMemCache that = (InboxMemCache) o;
            return (this.timeToLive == that.getTimeToLive())
                    && (this.timeProvider.equals(that.getTimeProvider()))
                    && (this.listOfConversations.equals(that.getListOfConversations()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit value into 32 bits before mixing; with the default 30000 the high half
        // is zero, so 30000 is XORed in unchanged.
        h ^= (this.timeToLive >>> 32) ^ this.timeToLive;
        h *= 1000003;
        h ^= this.timeProvider.hashCode();
        h *= 1000003;
        h ^= this.listOfConversations.hashCode();
        return h;
    }

    static final class Builder extends InboxMemCache.Builder {

        /**
         * Boxed Long so that build can tell an unset time to live (null) from an explicit 0.
         */
        private Long timeToLive;
        private TimeProvider timeProvider;
        private List<ConversationDTO> listOfConversations;

        Builder() {
        }

        @Override
        public InboxMemCache.Builder setTimeToLive(long timeToLive) {
            this.timeToLive = timeToLive;
            return this;
        }

        @Override
        InboxMemCache.Builder setTimeProvider(TimeProvider timeProvider) {
            // Nulls are rejected at the setter rather than at build, so the exception points at
            // the call that passed null.
            if (timeProvider == null) {
                throw new NullPointerException("Null timeProvider");
            }
            this.timeProvider = timeProvider;
            return this;
        }

        @Override
        InboxMemCache.Builder setListOfConversations(List<ConversationDTO> listOfConversations) {
            if (listOfConversations == null) {
                throw new NullPointerException("Null listOfConversations");
            }
            this.listOfConversations = listOfConversations;
            return this;
        }

        @Override
        public InboxMemCache build() {
            // Collects the name of every unset property so that one exception reports them all,
            // e.g. " timeToLive timeProvider" when only the list was set.
            String missing = "";
            if (timeToLive == null) {
                missing += " timeToLive";
            }
            if (timeProvider == null) {
                missing += " timeProvider";
            }
            if (listOfConversations == null) {
                missing += " listOfConversations";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_InboxMemCache(
                    this.timeToLive,
                    this.timeProvider,
                    this.listOfConversations);
        }
    }

}
