/*
 * Registers a device through two data sources, a persisted one and an API one, by passing both to
 * the shared executeQuery helper with a query step and a populate step. The list is filled once in
 * the constructor and never changed afterwards.
 */
package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.sources.RepositoryPattern.QueryExecutor;
import com.oblera.crossdomain.sources.RepositoryPattern.QueryPopulator;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import static com.oblera.crossdomain.sources.RepositoryPattern.executeQuery;

public class RegisterDeviceRepository {
    /**
     * Holds exactly two entries after construction, the persist source first and the API source
     * second.
     */
    @NonNull
    private final List<RegisterDeviceDataSource> dataSources = new ArrayList<>();

    /**
     * The persist source is added before the API source even though the API source is the first
     * parameter, so executeQuery sees the persist source at index 0.
     */
    public RegisterDeviceRepository(RegisterDeviceDataSource apiDataSource, RegisterDeviceDataSource persistDataSource) {
        dataSources.add(persistDataSource);
        dataSources.add(apiDataSource);
    }

    /**
     * The same request is captured for both steps, so each source populates under the request it
     * was queried with.
     */
    public Observable<RegisterDeviceDTO> registerDevice(@NonNull final RegisterDeviceRequest registerDeviceRequest) {
        return executeQuery(dataSources,
                new QueryExecutor<RegisterDeviceDataSource, RegisterDeviceDTO>() {
                    @Override
                    public Observable<RegisterDeviceDTO> query(@NonNull final RegisterDeviceDataSource dataSource) {
                        return dataSource.registerDevice(registerDeviceRequest);
                    }
                }, new QueryPopulator<RegisterDeviceDataSource, RegisterDeviceDTO>() {
                    @Override
                    public void populate(@NonNull RegisterDeviceDataSource registerDeviceDataSource, @NonNull RegisterDeviceDTO queryResult) {
                        // Sources receive both the request and the returned registration DTO.
                        registerDeviceDataSource.populateRegistration(registerDeviceRequest, queryResult);
                    }
                });
    }
}
