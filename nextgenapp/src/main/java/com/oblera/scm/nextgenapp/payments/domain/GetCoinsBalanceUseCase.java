/*
 * Fetches the coin balance from the balance gateway and returns it in ResponseBody.balance through
 * the callback. Only IOException and CoinsServiceError are reported through onFailure; an
 * unchecked exception is not caught here.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.CoinsBalanceGateway;
import com.oblera.scm.nextgenapp.payments.data.client.CoinsServiceError;

import java.io.IOException;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetCoinsBalanceUseCase extends UseCase<UseCase.DefaultRequestBody, GetCoinsBalanceUseCase.ResponseBody> {

    private CoinsBalanceGateway coinsBalanceGateway;

    public GetCoinsBalanceUseCase(CoinsBalanceGateway coinsBalanceGateway) {
        this.coinsBalanceGateway = coinsBalanceGateway;
    }

    @Override
    protected void executeUseCase(DefaultRequestBody requestBody) {
        final ResponseBody responseBody = new ResponseBody();
        try {
            responseBody.balance = coinsBalanceGateway.getBalance();
            // onResponse runs only after getBalance returns, so a failed fetch never delivers a
            // body without a balance.
            getUseCaseCallback().onResponse(responseBody);
        } catch (IOException | CoinsServiceError e) {
            getUseCaseCallback().onFailure(e);
        }
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        /**
         * A boxed Integer that holds the value the gateway returned.
         */
        public Integer balance;
    }

}
