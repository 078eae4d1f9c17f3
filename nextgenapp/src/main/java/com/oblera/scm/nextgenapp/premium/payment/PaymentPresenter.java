/*
 * Runs two payment use cases, charging a bump and verifying a PayPal payment, through the shared
 * use case handler and reports to the attached view. Each call shows loading first and hides it in
 * both the success and failure callbacks. Bump results come back to the presenter itself, while
 * PayPal verification uses its own anonymous callback.
 */
package com.oblera.scm.nextgenapp.premium.payment;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PaymentResult;
import mx.dorlenor.android.payments.library.domain.models.PaypalResult;
import mx.dorlenor.android.payments.library.domain.usecase.payments.PayBump;
import mx.dorlenor.android.payments.library.domain.usecase.payments.VerifyPayPalPayment;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

class PaymentPresenter extends BasePresenter<PaymentPresenter.View> implements UseCase.Callback<PayBump.ResponseBody> {
    private final PayBump payBump;
    private final VerifyPayPalPayment verifyPayPalPayment;

    PaymentPresenter(PayBump payBump, VerifyPayPalPayment verifyPayPalPayment) {
        this.payBump = payBump;
        // Registers the presenter on the use case as well; payBump also passes it to execute, so
        // both routes reach onResponse and onFailure below.
        this.payBump.setUseCaseCallback(this);
        this.verifyPayPalPayment = verifyPayPalPayment;
    }

    void payBump(PayBump.RequestBody requestBody) {
        getView().showLoading();
        Injection.provideUseCaseHandler().execute(payBump, requestBody, this);
    }

    @Override public void onResponse(PayBump.ResponseBody responseBody) {
        getView().hideLoading();
        getView().onPaySuccess(responseBody.getPaymentResult());
    }

    /**
     * Bump failures show only the throwable's message, whereas PayPal failures pass the whole
     * throwable to handleError.
     */
    @Override public void onFailure(Throwable throwable) {
        getView().hideLoading();
        getView().showError(throwable.getMessage());
    }

    void verifyPayPalPayment(VerifyPayPalPayment.RequestBody requestBody) {
        getView().showLoading();
        Injection.provideUseCaseHandler()
                .execute(verifyPayPalPayment, requestBody, new UseCase.Callback<VerifyPayPalPayment.ResponseBody>() {
                    @Override public void onResponse(VerifyPayPalPayment.ResponseBody responseBody) {
                        getView().hideLoading();
                        getView().onPayPalSuccess(responseBody.getPaypalResult());
                    }

                    @Override public void onFailure(Throwable throwable) {
                        getView().hideLoading();
                        getView().handleError(throwable);
                    }
                });
    }

    /**
     * Callbacks the screen implements; the success methods receive the results unwrapped from the
     * response bodies.
     */
    public interface View extends BasePresenter.View {
        void showLoading();

        void hideLoading();

        void showError(String message);

        void handleError(Throwable throwable);

        void onPaySuccess(PaymentResult paymentResult);

        void onPayPalSuccess(PaypalResult paypalResult);
    }
}
