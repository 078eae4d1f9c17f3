/*
 * Keeps an in-memory, time-limited record of the block status per user pair, behind the
 * BlockDataSource contract. populate stores the blocked flag with the current time from the
 * TimeProvider; isUserBlocked emits it only while it is within the TTL and otherwise completes
 * empty, so a caller can fall back to another source. blockUser and unblockUser complete empty.
 * Instances come from the Builder, which defaults to a 30 second TTL and the system clock.
 */
package com.oblera.domain.messaging.repositories.source.blocking;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.time.SystemTimeProvider;
import com.oblera.crossdomain.time.TimeProvider;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BlockUserCache implements BlockDataSource {

    private static final long DEFAULT_TTL_IN_MILLISECONDS = 30 * 1000; // 30 seconds

    private long ttl;
    private TimeProvider timeProvider;
    /**
     * Holds only the flag and its insertion time per key from getKey, not the whole DTO.
     */
    private final Map<String, BlockedWithTime> blockedUsers;

    private BlockUserCache(long ttl, TimeProvider timeProvider) {
        this.blockedUsers = new HashMap<>();
        this.ttl = ttl;
        this.timeProvider = timeProvider;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Observable<BlockUserDTO> blockUser(String userId, String blockedUserId) {
        return Observable.empty();
    }

    @Override
    public Observable<BlockUserDTO> unblockUser(String userId, String blockedUserId) {
        return Observable.empty();
    }

    @Override
    public Observable<BlockUserDTO> isUserBlocked(String userId, String blockedUserId) {
        // Emits only when both ids are non-empty, an entry exists and it has not expired; an
        // expired entry stays in the map and is just skipped.
        return !(StringUtils.isEmpty(userId) || StringUtils.isEmpty(blockedUserId)) &&
                blockedUsers.containsKey(getKey(userId, blockedUserId)) &&
                !isExpired(blockedUsers.get(getKey(userId, blockedUserId)))
                ? Observable.just(new BlockUserDTO(blockedUsers.get(getKey(userId, blockedUserId)).blocked, userId, blockedUserId))
                : Observable.empty();
    }

    @Override
    public void populate(@NonNull String userId, @NonNull String blockedByUserId, BlockUserDTO blockUserDTO) {
        // Overwrites any earlier entry for the pair and restarts its TTL from now; blockUserDTO
        // must be non-null because isBlocked() is called on it.
        blockedUsers.put(getKey(userId, blockedByUserId), new BlockedWithTime(blockUserDTO.isBlocked(), timeProvider.getTime()));
    }

    @Override
    public void clear() {
        blockedUsers.clear();
    }

    private String getKey(String userId, String blockedUserId){
        // Keys are directional: the pair (a, b) and the pair (b, a) are separate entries.
        return userId.concat("-").concat(blockedUserId);
    }

    private boolean isExpired(BlockedWithTime blockedWithTime) {
        // Strict comparison: populated at t=1000 with ttl 30000, a lookup at 31000 still hits,
        // while one at 31001 is expired.
        return blockedWithTime.time + ttl < timeProvider.getTime();
    }

    private final static class BlockedWithTime {

        boolean blocked;
        long time;

        BlockedWithTime(boolean blocked, long time) {
            this.blocked = blocked;
            this.time = time;
        }
    }

    public static class Builder {

        private long ttl = DEFAULT_TTL_IN_MILLISECONDS;

        private TimeProvider timeProvider = new SystemTimeProvider();

        public Builder() {
        }

        public Builder withTTL(long ttl) {
            this.ttl = ttl;
            return this;
        }

        public Builder withTimeProvider(TimeProvider timeProvider) {
            this.timeProvider = timeProvider;
            return this;
        }

        public BlockUserCache build() {
            return new BlockUserCache(ttl, timeProvider);
        }
    }
}
