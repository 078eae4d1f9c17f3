/*
 * Fetches coin transactions from the transactions repository and hands them back in
 * ResponseBody.transactions through the callback. I/O failures and PaymentsServiceError become
 * onFailure calls, and nothing else is caught, so an unchecked exception escapes executeUseCase.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.CoinsTransactionsRepository;
import com.oblera.scm.nextgenapp.payments.data.client.PaymentsServiceError;
import com.oblera.scm.nextgenapp.payments.domain.model.CoinsTransactions;

import java.io.IOException;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetCoinsTransactionsUseCase extends UseCase<UseCase.DefaultRequestBody, GetCoinsTransactionsUseCase.ResponseBody> {

    private CoinsTransactionsRepository coinsTransactionsRepository;

    public GetCoinsTransactionsUseCase(final CoinsTransactionsRepository coinsTransactionsRepository) {
        this.coinsTransactionsRepository = coinsTransactionsRepository;
    }

    @Override
    protected void executeUseCase(DefaultRequestBody requestBody) {
        // The body is created before the try block but is delivered only when the repository call
        // succeeds.
        final ResponseBody responseBody = new ResponseBody();

        try {
            responseBody.transactions = coinsTransactionsRepository.getCoinsTransactions();
            getUseCaseCallback().onResponse(responseBody);
        } catch (IOException | PaymentsServiceError e) {
            getUseCaseCallback().onFailure(e);
        }
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        public CoinsTransactions transactions;
    }
}
