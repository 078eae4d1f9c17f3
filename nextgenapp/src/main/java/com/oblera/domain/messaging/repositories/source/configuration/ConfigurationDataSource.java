/*
 * Contract shared by the remote and in-memory configuration sources: getConfiguration reads,
 * populate stores a fresh result, clear drops it.
 */
package com.oblera.domain.messaging.repositories.source.configuration;

import com.oblera.domain.messaging.repositories.model.dto.ConfigurationDTO;

import io.reactivex.Observable;

public interface ConfigurationDataSource {

    Observable<ConfigurationDTO> getConfiguration(String userId);

    void populate(ConfigurationDTO configurationDTO);

    void clear();
}
