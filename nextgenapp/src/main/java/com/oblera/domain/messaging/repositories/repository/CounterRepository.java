package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.sources.RepositoryPattern.QueryExecutor;
import com.oblera.crossdomain.sources.RepositoryPattern.QueryPopulator;
import com.oblera.domain.messaging.repositories.model.dto.UnreadMessagesCounterDTO;
import com.oblera.domain.messaging.repositories.source.unreadcounter.UnreadCounterDataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import static com.oblera.crossdomain.sources.RepositoryPattern.executeQuery;

/**
 * The unread counter from its sources, asked in the order they were added.
 */
public class CounterRepository {

    private final List<UnreadCounterDataSource> dataSources;

    private CounterRepository(List<UnreadCounterDataSource> dataSources) {
        this.dataSources = dataSources;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Observable<UnreadMessagesCounterDTO> getUnreadMessages(@NonNull final String userId) {
        return executeQuery(dataSources,
                new QueryExecutor<UnreadCounterDataSource, UnreadMessagesCounterDTO>() {
                    @Override
                    public Observable<UnreadMessagesCounterDTO> query(UnreadCounterDataSource dataSource) {
                        return dataSource.getUnreadMessages(userId);
                    }
                }, new QueryPopulator<UnreadCounterDataSource, UnreadMessagesCounterDTO>() {
                    @Override
                    public void populate(UnreadCounterDataSource dataSource, UnreadMessagesCounterDTO queryResult) {
                        dataSource.populate(userId, queryResult);
                    }
                });
    }

    public void clear() {
        for (UnreadCounterDataSource dataSource : dataSources) {
            dataSource.clear();
        }
    }

    public static class Builder {

        private final List<UnreadCounterDataSource> dataSources = new ArrayList<>();

        public Builder addDataSource(UnreadCounterDataSource dataSource) {
            dataSources.add(dataSource);
            return this;
        }

        public CounterRepository build() {
            return new CounterRepository(dataSources);
        }
    }
}
