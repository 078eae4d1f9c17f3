/*
 * Verifies a PayPal payment by its id through the service client and converts the returned entity
 * into a domain PayPalPurchase; IOException and NgaServiceError from the client pass straight to
 * the caller.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitNgaClient;
import com.oblera.scm.nextgenapp.payments.data.entity.mappers.PayPalPurchaseEntityMapper;
import com.oblera.scm.nextgenapp.payments.domain.model.PayPalPurchase;

import java.io.IOException;

public class PayPalGateway {
    private final RetrofitNgaClient retrofitNgaClient;

    public PayPalGateway(RetrofitNgaClient retrofitNgaClient) {
        this.retrofitNgaClient = retrofitNgaClient;
    }

    /**
     * A fresh mapper is built on every call, so nothing is kept between verifications.
     */
    public PayPalPurchase verifyPayment(String paymentId) throws IOException, NgaServiceError {
        return new PayPalPurchaseEntityMapper().map(
                retrofitNgaClient.verifyPayPalPayment(paymentId));
    }
}
