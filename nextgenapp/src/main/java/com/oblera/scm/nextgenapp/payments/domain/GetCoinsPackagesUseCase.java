/*
 * Reads the coin packages, as Product objects, from the coin-package repository and returns them
 * through the callback in coinPackagesList. IOException and PaymentsServiceError are passed to
 * onFailure. Unchecked exceptions are not caught here, unlike the purchase-order use cases, which
 * catch every Throwable.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.CoinPackageRepository;
import com.oblera.scm.nextgenapp.payments.data.client.PaymentsServiceError;
import com.oblera.scm.nextgenapp.payments.domain.model.Product;

import java.io.IOException;
import java.util.List;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetCoinsPackagesUseCase extends UseCase<UseCase.DefaultRequestBody, GetCoinsPackagesUseCase.ResponseBody> {

    private CoinPackageRepository coinPackageRepository;

    public GetCoinsPackagesUseCase(CoinPackageRepository coinPackageRepository) {
        this.coinPackageRepository = coinPackageRepository;
    }

    @Override
    protected void executeUseCase(DefaultRequestBody requestBody) {
        final ResponseBody responseBody = new ResponseBody();

        try {
            responseBody.coinPackagesList = coinPackageRepository.getCoinsPackages();
            getUseCaseCallback().onResponse(responseBody);
        } catch (IOException | PaymentsServiceError e) {
            getUseCaseCallback().onFailure(e);
        }
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        /**
         * The same list reference that the repository returned.
         */
        public List<Product> coinPackagesList;
    }

}
