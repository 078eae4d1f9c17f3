/*
 * Checks a payment by its id through PayPalGateway.verifyPayment and reports the outcome to the
 * callback set on the use case. A confirmed purchase yields an empty DefaultResponseBody, and an
 * unconfirmed one yields UnableToConfirmException. IOException and NgaServiceError are passed on
 * to onFailure unchanged. Other exceptions are not caught here.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.PayPalGateway;
import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.domain.model.PayPalPurchase;

import java.io.IOException;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class VerifyUseCase extends UseCase<VerifyUseCase.RequestBody, UseCase.DefaultResponseBody> {

    private PayPalGateway payPalGateway;

    public VerifyUseCase(PayPalGateway payPalGateway) {
        this.payPalGateway = payPalGateway;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        try {
            PayPalPurchase payPalPurchase = payPalGateway.verifyPayment(requestBody.paymentId);
            // The purchase object itself counts as success only through this flag, so a returned
            // but unconfirmed payment still ends in onFailure.
            if (payPalPurchase.isConfirmed) {
                getUseCaseCallback().onResponse(new DefaultResponseBody());
            } else {
                getUseCaseCallback().onFailure(new UnableToConfirmException());
            }
        } catch (IOException | NgaServiceError e) {
            getUseCaseCallback().onFailure(e);
        }

    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to the use case that
     * created it.
     */
    public class UnableToConfirmException extends Exception {}

    public static class RequestBody implements UseCase.RequestBody {
        public String paymentId;
    }
}
