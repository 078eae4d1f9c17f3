/*
 * Remote configuration source: fetches a user's configuration through ConfigurationApiRest and
 * converts each ConfigurationApiResult with the injected ConfigurationDTOMapper. Nothing is
 * stored, so populate and clear are no-ops and each subscription to getConfiguration makes a new
 * request.
 */
package com.oblera.domain.messaging.repositories.source.configuration;

import android.support.annotation.NonNull;

import com.oblera.domain.messaging.repositories.mapper.ConfigurationDTOMapper;
import com.oblera.domain.messaging.repositories.model.dto.ConfigurationDTO;

import io.reactivex.Observable;

public class ConfigurationApiClient implements ConfigurationDataSource {

    @NonNull
    private final ConfigurationApiRest configurationApiRest;
    @NonNull
    private final ConfigurationDTOMapper mapper;

    public ConfigurationApiClient(@NonNull final ConfigurationApiRest configurationApiRest,
                                  @NonNull final ConfigurationDTOMapper mapper) {
        this.configurationApiRest = configurationApiRest;
        this.mapper = mapper;
    }

    @Override
    public Observable<ConfigurationDTO> getConfiguration(String userId) {
        // Errors from the REST Observable pass through unmapped to the subscriber.
        return configurationApiRest.getConfiguration(userId).map(mapper);
    }

    @Override
    public void populate(ConfigurationDTO configurationDTO) {
        // Empty implementation as we don't need to store the results in memory
    }

    @Override
    public void clear() {

    }
}
