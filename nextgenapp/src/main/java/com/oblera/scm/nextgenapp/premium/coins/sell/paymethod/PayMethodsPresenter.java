/*
 * Supplies the payment methods for the coins purchase screen to its View.
 * getPayMethodsByPremiumProduct builds a fixed list holding a single credit-card method and shows
 * it between showLoading and hideLoading. setView must be called first, because every step goes
 * through getView.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.paymethod;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.core_library.view.BasePresenter;

class PayMethodsPresenter extends BasePresenter<PayMethodsPresenter.View> {

    void getPayMethodsByPremiumProduct() {
        // The list is built synchronously, so the loading indicator is shown and hidden within the
        // same call.
        getView().showLoading();
        List<PaymentMethod> paymentMethods = new ArrayList<>();
        paymentMethods.add(createPaymentMethod("pay_method_credit"));
        getView().hideLoading();
        getView().showPayMethods(paymentMethods);
    }

    /**
     * Sets only the type, and the adapter uses that type to choose the row's text and icon.
     */
    private PaymentMethod createPaymentMethod(final String payMethod) {
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setType(payMethod);
        return paymentMethod;
    }

    public interface View extends BasePresenter.View {
        void showLoading();
        void hideLoading();
        void showPayMethods(List<PaymentMethod> paymentMethods);
        void showError(String error);
    }
}
