/*
 * Holds the TimeProvider that MessagingConversationIntentInjector uses to stamp intent actions. It
 * rejects a null provider at construction, and equality and hashing depend only on that provider.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.time.TimeProvider;

final class AutoValue_MessagingConversationIntentInjector extends MessagingConversationIntentInjector {

    private final TimeProvider timeProvider;

    AutoValue_MessagingConversationIntentInjector(
            TimeProvider timeProvider) {
        // A null provider fails here, so it can never reach the later getTime call inside execute.
        if (timeProvider == null) {
            throw new NullPointerException("Null timeProvider");
        }
        this.timeProvider = timeProvider;
    }

    @NonNull
    @Override
    TimeProvider timeProvider() {
        return timeProvider;
    }

    @Override
    public String toString() {
        return "MessagingConversationIntentInjector{"
                + "timeProvider=" + timeProvider
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MessagingConversationIntentInjector) {
            MessagingConversationIntentInjector that = (MessagingConversationIntentInjector) o;
            return (this.timeProvider.equals(that.timeProvider()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the result is 1000003 XOR timeProvider.hashCode(). For example, a
        // provider hash of 0 gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= timeProvider.hashCode();
        return h;
    }

}
