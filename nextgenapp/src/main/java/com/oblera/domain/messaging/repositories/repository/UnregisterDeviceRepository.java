/*
 * Unregisters a device through two data sources, a persisted one and an API one, by passing both
 * to the shared executeQuery helper with a query step and a populate step. The list is filled once
 * in the constructor and never changed afterwards.
 */
package com.oblera.domain.messaging.repositories.repository;

import android.support.annotation.NonNull;

import com.oblera.crossdomain.sources.RepositoryPattern.QueryExecutor;
import com.oblera.crossdomain.sources.RepositoryPattern.QueryPopulator;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDataSource;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import static com.oblera.crossdomain.sources.RepositoryPattern.executeQuery;

public class UnregisterDeviceRepository {

    /**
     * Holds exactly two entries after construction: the persist source first, then the API source.
     */
    private final List<UnregisterDeviceDataSource> dataSources = new ArrayList<>();

    /**
     * The persist source is added before the API source even though the API source is the first
     * parameter, so executeQuery sees the persist source at index 0.
     */
    public UnregisterDeviceRepository(UnregisterDeviceDataSource apiDataSource, UnregisterDeviceDataSource persistDataSource) {
        dataSources.add(persistDataSource);
        dataSources.add(apiDataSource);
    }

    /**
     * The same request object is captured for both the query step and the populate step.
     */
    public Observable<UnregisterDeviceDTO> unregisterDevice(@NonNull final UnregisterDeviceRequest unregisterDeviceRequest) {
        return executeQuery(dataSources,
                new QueryExecutor<UnregisterDeviceDataSource, UnregisterDeviceDTO>() {
                    @Override
                    public Observable<UnregisterDeviceDTO> query(@NonNull final UnregisterDeviceDataSource dataSource) {
                        return dataSource.unregisterDevice(unregisterDeviceRequest);
                    }
                }, new QueryPopulator<UnregisterDeviceDataSource, UnregisterDeviceDTO>() {
                    @Override
                    public void populate(@NonNull UnregisterDeviceDataSource registerDeviceDataSource, @NonNull UnregisterDeviceDTO queryResult) {
                        // Sources receive both the original request and the returned
                        // unregistration DTO.
                        registerDeviceDataSource.populateUnregistration(unregisterDeviceRequest, queryResult);
                    }
                });
    }


}
