/*
 * Holds the two collaborators of InboxApiClient as final fields and answers the abstract getters
 * that class declares. Two clients are equal, and hash alike, when their REST interfaces and their
 * parameter mappers are both equal. InboxApiClient.create is the way to build one.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import android.support.annotation.NonNull;

final class AutoValue_InboxApiClient extends InboxApiClient {

    private final InboxApiRest inboxApiRest;
    private final InboxParametersMapper IInboxParametersMapper;

    AutoValue_InboxApiClient(
            InboxApiRest inboxApiRest,
            InboxParametersMapper IInboxParametersMapper) {
        // Null is refused here, so equals and hashCode can call methods on both fields without
        // null checks.
        if (inboxApiRest == null) {
            throw new NullPointerException("Null inboxApiRest");
        }
        this.inboxApiRest = inboxApiRest;
        if (IInboxParametersMapper == null) {
            throw new NullPointerException("Null IInboxParametersMapper");
        }
        this.IInboxParametersMapper = IInboxParametersMapper;
    }

    @NonNull
    @Override
    InboxApiRest getInboxApiRest() {
        return inboxApiRest;
    }

    @NonNull
    @Override
    InboxParametersMapper getIInboxParametersMapper() {
        return IInboxParametersMapper;
    }

    @Override
    public String toString() {
        return "InboxApiClient{"
                + "inboxApiRest=" + inboxApiRest + ", "
                + "IInboxParametersMapper=" + IInboxParametersMapper
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any InboxApiClient and compares through its getters, so equality does not depend
        // on the concrete class.
        if (o instanceof InboxApiClient) {
            InboxApiClient that = (InboxApiClient) o;
            return (this.inboxApiRest.equals(that.getInboxApiRest()))
                    && (this.IInboxParametersMapper.equals(that.getIInboxParametersMapper()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplying before each XOR makes the order of the fields matter, so swapping the two
        // hashes gives a different result.
        h *= 1000003;
        h ^= this.inboxApiRest.hashCode();
        h *= 1000003;
        h ^= this.IInboxParametersMapper.hashCode();
        return h;
    }

}
