/*
 * Single-slot in-memory configuration source holding the last value given to populate.
 * getConfiguration ignores userId, emitting the stored value or completing empty when it is null,
 * so the same value serves any user until clear or another populate.
 */
package com.oblera.domain.messaging.repositories.source.configuration;

import com.oblera.domain.messaging.repositories.model.dto.ConfigurationDTO;

import io.reactivex.Observable;

public class MemCacheConfigurationDataSource implements ConfigurationDataSource {

    private ConfigurationDTO configurationDTO;

    public MemCacheConfigurationDataSource() {
    }

    @Override
    public Observable<ConfigurationDTO> getConfiguration(String userId) {
        return configurationDTO != null ? Observable.just(configurationDTO) : Observable.<ConfigurationDTO>empty();
    }

    @Override
    public void populate(ConfigurationDTO configuration) {
        this.configurationDTO = configuration;
    }

    @Override
    public void clear() {
        configurationDTO = null;
    }
}
