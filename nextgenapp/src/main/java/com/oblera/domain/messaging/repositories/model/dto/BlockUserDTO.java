/*
 * Holds a block flag with the ids of a user and of the blocked user, as a data-source result that
 * always counts as fresh.
 */
package com.oblera.domain.messaging.repositories.model.dto;

import com.oblera.crossdomain.sources.DataSourceDTO;

public class BlockUserDTO implements DataSourceDTO {
    private boolean isBlockedUser;
    private String blockedUserId;
    private String userId;

    /**
     * The arguments come in the order flag, userId, blockedUserId, which differs from the field
     * order; swapping the two strings still compiles.
     */
    public BlockUserDTO(boolean isBlockedUser, String userId, String blockedUserId) {
        this.isBlockedUser = isBlockedUser;
        this.blockedUserId = blockedUserId;
        this.userId = userId;
    }

    public boolean isBlocked() {
        return isBlockedUser;
    }

    public String getBlockedUserId() {
        return blockedUserId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public boolean isFresh() {
        return true;
    }
}
