package com.oblera.domain.messaging.repositories.source.push;

import com.oblera.domain.messaging.exceptions.ServerException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * Registers the token with the messaging server; an answer other than 2xx is a ServerException.
 */
public class RegisterDeviceApiDataSource implements RegisterDeviceDataSource {

    private final RegisterDeviceApiRest registerDeviceApiRest;

    public RegisterDeviceApiDataSource(RegisterDeviceApiRest registerDeviceApiRest) {
        this.registerDeviceApiRest = registerDeviceApiRest;
    }

    @Override
    public Observable<RegisterDeviceDTO> registerDevice(RegisterDeviceRequest registerDeviceRequest) {
        return registerDeviceApiRest.registerDevice(registerDeviceRequest.getUserId(), registerDeviceRequest)
                .flatMap(new Function<Response<Void>, Observable<RegisterDeviceDTO>>() {
                    @Override
                    public Observable<RegisterDeviceDTO> apply(Response<Void> response) {
                        return response.isSuccessful() ? Observable.just(new RegisterDeviceDTO(true, true))
                                : Observable.<RegisterDeviceDTO>error(new ServerException(response.code()));
                    }
                });
    }

    @Override
    public void populateRegistration(RegisterDeviceRequest registerDeviceRequest, RegisterDeviceDTO registerDeviceDTO) {
    }
}
