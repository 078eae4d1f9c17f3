/*
 * Wraps PayUseCase and VerifyUseCase. Each call shows loading first and hides it in both callbacks
 * before anything else happens, so the view does not stay in loading once an answer arrives. The
 * pay response's flags choose the route, and a PayPal payment returns through verifyPayPal with
 * its payment id.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import com.oblera.scm.nextgenapp.payments.domain.PayUseCase;
import com.oblera.scm.nextgenapp.payments.domain.PurchaseOrderResponseBody;
import com.oblera.scm.nextgenapp.payments.domain.VerifyUseCase;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

/**
 * Pays the purchase order: by card or coins at once; PayPal and SMS are paid outside the app, so
 * the view is sent there, and a PayPal payment is then verified with the server.
 */
public class PayPresenter extends BasePresenter<PayPresenter.View> {

    private final PayUseCase payUseCase;
    private final VerifyUseCase verifyUseCase;

    public PayPresenter(PayUseCase payUseCase, VerifyUseCase verifyUseCase) {
        this.payUseCase = payUseCase;
        this.verifyUseCase = verifyUseCase;
    }

    public void pay() {
        getView().showLoading();
        executeUseCase(payUseCase, new UseCase.DefaultRequestBody(), new UseCase.Callback<PurchaseOrderResponseBody>() {
            @Override
            public void onResponse(PurchaseOrderResponseBody response) {
                getView().hideLoading();
                // PayPal is checked before SMS, so a response with both flags set goes to PayPal;
                // with neither flag the payment is already done and the paid page shows.
                if (response.isPayPal) {
                    getView().payWithPayPal(response);
                } else if (response.isSms) {
                    getView().payWithSms(response);
                } else {
                    getView().showPaid();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                getView().hideLoading();
                getView().showError(throwable.getMessage());
            }
        });
    }

    /**
     * The host calls this with the id from PayPal's confirmation; any successful response counts
     * as verified and shows the paid page.
     */
    public void verifyPayPal(String paymentId) {
        getView().showLoading();
        VerifyUseCase.RequestBody requestBody = new VerifyUseCase.RequestBody();
        requestBody.paymentId = paymentId;
        executeUseCase(verifyUseCase, requestBody, new UseCase.Callback<UseCase.DefaultResponseBody>() {
            @Override
            public void onResponse(UseCase.DefaultResponseBody response) {
                getView().hideLoading();
                getView().showPaid();
            }

            @Override
            public void onFailure(Throwable throwable) {
                getView().hideLoading();
                // Loading is hidden before the error, so the host's list is usable again and
                // another method can be chosen.
                getView().showError(throwable.getMessage());
            }
        });
    }

    public interface View extends BasePresenter.View {
        void showLoading();

        void hideLoading();

        void payWithPayPal(PurchaseOrderResponseBody purchaseOrder);

        void payWithSms(PurchaseOrderResponseBody purchaseOrder);

        void showPaid();

        void showError(String message);
    }
}
