/*
 * Reports whether one user has blocked another, along with both user IDs.
 */
package com.oblera.domain.messaging.repositories.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Has this user blocked that user?
 */
public class IsBlockedApiResult {

    @SerializedName("isBlockedUser")
    private final boolean isBlockedUser;
    @SerializedName("blockedUserId")
    private final String blockedUserId;
    @SerializedName("userId")
    private final String userId;

    /**
     * Takes userId before blockedUserId, while the fields list them the other way round; swapping
     * the two at a call site would quietly reverse the pair.
     */
    public IsBlockedApiResult(final boolean isBlockedUser, final String userId, final String blockedUserId) {
        this.isBlockedUser = isBlockedUser;
        this.blockedUserId = blockedUserId;
        this.userId = userId;
    }

    public boolean getIsBlockedUser() {
        return isBlockedUser;
    }

    public String getBlockedUserId() {
        return blockedUserId;
    }

    public String getUserId() {
        return userId;
    }
}
