/*
 * Holds the JSON answer to the block-state query, with each JSON key named by its field's
 * SerializedName annotation.
 */
package com.fenlelia.messaging.core.block.data.datasource.dto;

import com.google.gson.annotations.SerializedName;

public class IsBlockedApiResult {

    @SerializedName("isBlockedUser")
    private final boolean isBlockedUser;

    @SerializedName("blockedUserId")
    private final String blockedUserId;

    @SerializedName("userId")
    private final String userId;

    /**
     * Takes userId before blockedUserId, so two swapped String arguments still compile but store
     * the ids reversed.
     */
    public IsBlockedApiResult(boolean isBlockedUser, String userId, String blockedUserId) {
        this.isBlockedUser = isBlockedUser;
        this.blockedUserId = blockedUserId;
        this.userId = userId;
    }

    public String getBlockedUserId() {
        return blockedUserId;
    }

    public boolean getIsBlockedUser() {
        return isBlockedUser;
    }

    public String getUserId() {
        return userId;
    }
}
