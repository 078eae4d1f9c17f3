package com.oblera.domain.messaging.repositories.repository;

import com.oblera.crossdomain.sources.RepositoryPattern;
import com.oblera.domain.messaging.repositories.model.dto.ConfigurationDTO;
import com.oblera.domain.messaging.repositories.source.configuration.ConfigurationDataSource;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

/**
 * The attachment configuration: the memory cache first, the API when the cache has nothing fresh;
 * a fetched configuration is cached.
 */
public class ConfigurationRepository {

    private final List<ConfigurationDataSource> dataSources;

    private ConfigurationRepository(List<ConfigurationDataSource> dataSources) {
        this.dataSources = dataSources;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Observable<ConfigurationDTO> getConfiguration(final String userId) {
        return RepositoryPattern.executeQuery(dataSources,
                new RepositoryPattern.QueryExecutor<ConfigurationDataSource, ConfigurationDTO>() {
                    @Override
                    public Observable<ConfigurationDTO> query(ConfigurationDataSource dataSource) {
                        return dataSource.getConfiguration(userId);
                    }
                },
                new RepositoryPattern.QueryPopulator<ConfigurationDataSource, ConfigurationDTO>() {
                    @Override
                    public void populate(ConfigurationDataSource dataSource, ConfigurationDTO queryResult) {
                        dataSource.populate(queryResult);
                    }
                });
    }

    public static class Builder {

        private ConfigurationDataSource apiDataSource;
        private ConfigurationDataSource memCacheDataSource;

        public Builder apiDataSource(ConfigurationDataSource apiDataSource) {
            this.apiDataSource = apiDataSource;
            return this;
        }

        public Builder memCacheDataSource(ConfigurationDataSource memCacheDataSource) {
            this.memCacheDataSource = memCacheDataSource;
            return this;
        }

        public ConfigurationRepository build() {
            return new ConfigurationRepository(Arrays.asList(memCacheDataSource, apiDataSource));
        }
    }
}
