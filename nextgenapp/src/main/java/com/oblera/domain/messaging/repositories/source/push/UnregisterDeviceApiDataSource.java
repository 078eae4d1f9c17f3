package com.oblera.domain.messaging.repositories.source.push;

import com.oblera.domain.messaging.exceptions.ServerException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Removes the token from the messaging server; an answer other than 2xx is a ServerException.
 */
public class UnregisterDeviceApiDataSource implements UnregisterDeviceDataSource {

    private final UnregisterDeviceApiRest unregisterDeviceApiRest;

    public UnregisterDeviceApiDataSource(UnregisterDeviceApiRest unregisterDeviceApiRest) {
        this.unregisterDeviceApiRest = unregisterDeviceApiRest;
    }

    @Override
    public Observable<UnregisterDeviceDTO> unregisterDevice(UnregisterDeviceRequest request) {
        return unregisterDeviceApiRest.unregisterDevice(request.getUserId(), request.getDeviceType(),
                request.getRegistrationId())
                .flatMap(new Function<Response<Void>, Observable<UnregisterDeviceDTO>>() {
                    @Override
                    public Observable<UnregisterDeviceDTO> apply(Response<Void> response) {
                        return response.isSuccessful() ? Observable.just(new UnregisterDeviceDTO(true, true))
                                : Observable.<UnregisterDeviceDTO>error(new ServerException(response.code()));
                    }
                });
    }

    @Override
    public void populateUnregistration(UnregisterDeviceRequest request, UnregisterDeviceDTO unregisterDeviceDTO) {
    }
}
