/*
 * Runs the PayBump payment use case for its view and maps the outcome to view calls: showLoading
 * before the run, then hideLoading followed by onPaySuccess or showError.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PaymentResult;
import mx.dorlenor.android.payments.library.domain.usecase.payments.PayBump;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class PayCoinsPresenter extends BasePresenter<PayCoinsPresenter.View>
        implements UseCase.Callback<PayBump.ResponseBody> {

    private final PayBump payBump;

    public PayCoinsPresenter(PayBump payBump) {
        this.payBump = payBump;
        // The presenter is also the use case's callback, so the response and the failure both come
        // back to it.
        this.payBump.setUseCaseCallback(this);
    }

    public void payBump(PayBump.RequestBody requestBody) {
        getView().showLoading();
        // getView() must already be set, as it is used before the use case starts.
        Injection.provideUseCaseHandler().execute(payBump, requestBody, this);
    }

    @Override public void onResponse(PayBump.ResponseBody response) {
        getView().hideLoading();
        // Only the PaymentResult from the response body reaches the view.
        getView().onPaySuccess(response.getPaymentResult());
    }

    @Override public void onFailure(Throwable e) {
        getView().hideLoading();
        getView().showError(e);
    }

    public interface View extends BasePresenter.View {
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
        void onPaySuccess(PaymentResult paymentResult);
    }
}
