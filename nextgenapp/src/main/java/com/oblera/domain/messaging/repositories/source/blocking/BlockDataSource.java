/*
 * Common contract for the blocking sources, here the REST client and the in-memory cache: the
 * three queries yield BlockUserDTO Observables, while populate and clear manage stored results.
 */
package com.oblera.domain.messaging.repositories.source.blocking;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;

import io.reactivex.Observable;

public interface BlockDataSource {

    Observable<BlockUserDTO> blockUser(String userId, String blockedUserId);
    Observable<BlockUserDTO> unblockUser(String userId, String blockedUserId);
    Observable<BlockUserDTO> isUserBlocked(String userId, String blockedUserId);

    void populate(@NonNull String userId, @NonNull String blockedUserId, BlockUserDTO freshData);
    void clear();
}
