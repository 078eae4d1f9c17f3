/*
 * Copies the blocked flag, user id and blocked user id from an is-blocked API result into a
 * BlockUserDTO.
 */
package com.oblera.domain.messaging.repositories.mapper;

import com.oblera.domain.messaging.repositories.model.api.IsBlockedApiResult;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;

import io.reactivex.functions.Function;

import java.security.InvalidParameterException;

public class IsBlockedDTOMapper implements Function<IsBlockedApiResult, BlockUserDTO> {

    @Override
    public BlockUserDTO apply(IsBlockedApiResult isBlockedApiResult) {
        if (isBlockedApiResult == null) {
            // InvalidParameterException extends IllegalArgumentException, so callers catching the
            // latter still see it.
            throw new InvalidParameterException("The Api object cannot be null");
        }
        boolean isBlocked = isBlockedApiResult.getIsBlockedUser();
        String userId = isBlockedApiResult.getUserId();
        String blockedUserId = isBlockedApiResult.getBlockedUserId();

        return new BlockUserDTO(isBlocked, userId, blockedUserId);
    }
}
