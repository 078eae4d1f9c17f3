package com.oblera.domain.messaging;

import com.oblera.crossdomain.agent.AuthenticatedAgent;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;
import com.oblera.domain.messaging.repositories.repository.BlockRepository;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Blocks and unblocks a partner for the signed-in user.
 */
public class BlockAgent extends AuthenticatedAgent<HLSession> {

    private final BlockRepository blockRepository;

    private BlockAgent(SessionProvider<HLSession> sessionProvider, BlockRepository blockRepository) {
        super(sessionProvider);
        this.blockRepository = blockRepository;
    }

    public static Builder builder(SessionProvider<HLSession> sessionProvider) {
        return new Builder(sessionProvider);
    }

    /**
     * Emits true once the partner is blocked.
     */
    public Observable<Boolean> blockUser(final String blockedUserId) {
        return executeWithSession(new Function<HLSession, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(HLSession session) {
                return blockRepository.blockUser(session.getId(), blockedUserId).map(isBlocked(true));
            }
        });
    }

    /**
     * Emits true once the partner is unblocked.
     */
    public Observable<Boolean> unblockUser(final String blockedUserId) {
        return executeWithSession(new Function<HLSession, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(HLSession session) {
                return blockRepository.unblockUser(session.getId(), blockedUserId).map(isBlocked(false));
            }
        });
    }

    public Observable<Boolean> isBlocked(final String blockedUserId) {
        return executeWithSession(new Function<HLSession, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> apply(HLSession session) {
                return blockRepository.isUserBlocked(session.getId(), blockedUserId).map(isBlocked(true));
            }
        });
    }

    private static Function<BlockUserDTO, Boolean> isBlocked(final boolean blocked) {
        return new Function<BlockUserDTO, Boolean>() {
            @Override
            public Boolean apply(BlockUserDTO blockUserDTO) {
                return blockUserDTO.isBlocked() == blocked;
            }
        };
    }

    public static class Builder {

        private final SessionProvider<HLSession> sessionProvider;
        private BlockRepository blockRepository;

        private Builder(SessionProvider<HLSession> sessionProvider) {
            if (sessionProvider == null) {
                throw new IllegalArgumentException("BlockAgent needs a valid SessionProvider to be built");
            }
            this.sessionProvider = sessionProvider;
        }

        public Builder withBlockUserRepository(BlockRepository blockRepository) {
            this.blockRepository = blockRepository;
            return this;
        }

        public BlockAgent build() {
            if (blockRepository == null) {
                throw new IllegalStateException("BlockAgent needs a valid BlockRepository to be built");
            }
            return new BlockAgent(sessionProvider, blockRepository);
        }
    }
}
