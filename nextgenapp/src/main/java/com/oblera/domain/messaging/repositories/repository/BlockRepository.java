package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.sources.RepositoryPattern.QueryExecutor;
import com.oblera.crossdomain.sources.RepositoryPattern.QueryPopulator;
import com.oblera.domain.messaging.repositories.model.dto.BlockUserDTO;
import com.oblera.domain.messaging.repositories.source.blocking.BlockDataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import static com.oblera.crossdomain.sources.RepositoryPattern.executeQuery;

/**
 * Blocking between two users, asked of its sources in the order they were added (the cache, then
 * the server); each answer is kept in the sources before it.
 */
public class BlockRepository {

    private final List<BlockDataSource> dataSources;

    private BlockRepository(List<BlockDataSource> dataSources) {
        this.dataSources = dataSources;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Observable<BlockUserDTO> blockUser(@NonNull final String userId, @NonNull final String blockedUserId) {
        return executeQuery(dataSources, new QueryExecutor<BlockDataSource, BlockUserDTO>() {
            @Override
            public Observable<BlockUserDTO> query(BlockDataSource dataSource) {
                return dataSource.blockUser(userId, blockedUserId);
            }
        }, populator(userId, blockedUserId));
    }

    public Observable<BlockUserDTO> unblockUser(@NonNull final String userId, @NonNull final String blockedUserId) {
        return executeQuery(dataSources, new QueryExecutor<BlockDataSource, BlockUserDTO>() {
            @Override
            public Observable<BlockUserDTO> query(BlockDataSource dataSource) {
                return dataSource.unblockUser(userId, blockedUserId);
            }
        }, populator(userId, blockedUserId));
    }

    public Observable<BlockUserDTO> isUserBlocked(@NonNull final String userId, @NonNull final String blockedUserId) {
        return executeQuery(dataSources, new QueryExecutor<BlockDataSource, BlockUserDTO>() {
            @Override
            public Observable<BlockUserDTO> query(BlockDataSource dataSource) {
                return dataSource.isUserBlocked(userId, blockedUserId);
            }
        }, populator(userId, blockedUserId));
    }

    /**
     * Keeps a blocking that arrived in real time in every source.
     */
    public void populateUser(@NonNull String userId, @NonNull String blockedUserId, BlockUserDTO blockUserDTO) {
        for (BlockDataSource dataSource : dataSources) {
            dataSource.populate(userId, blockedUserId, blockUserDTO);
        }
    }

    public void clear() {
        for (BlockDataSource dataSource : dataSources) {
            dataSource.clear();
        }
    }

    private static QueryPopulator<BlockDataSource, BlockUserDTO> populator(final String userId,
                                                                          final String blockedUserId) {
        return new QueryPopulator<BlockDataSource, BlockUserDTO>() {
            @Override
            public void populate(BlockDataSource dataSource, BlockUserDTO queryResult) {
                dataSource.populate(userId, blockedUserId, queryResult);
            }
        };
    }

    public static class Builder {

        private final List<BlockDataSource> dataSources = new ArrayList<>();

        public Builder addDataSource(BlockDataSource dataSource) {
            dataSources.add(dataSource);
            return this;
        }

        public BlockRepository build() {
            return new BlockRepository(dataSources);
        }
    }
}
