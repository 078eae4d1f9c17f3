/*
 * Fetches the payment methods for a premium product and decides which purchase funnel the view
 * shows, passing every outcome to a PayMethodsPresenter.View. getPayMethodsByPremiumProduct picks
 * one of two use cases by product type and runs it through the payments library's use-case
 * handler. In both branches it hides the loading indicator before showing either the list or the
 * error message. renderTNBTPaymentMethod maps an ad insertion type to one of three funnel calls.
 * The view must be attached with setView before any method runs, since each one calls getView().
 */
package com.oblera.scm.nextgenapp.premium.payment.paymethod;

import com.oblera.scm.nextgenapp.insertionfee.domain.model.AdInsertType;

import java.util.List;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.android.payments.library.domain.usecase.insertionfee.GetInsertionFeePaymentMethods;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPaymentMethodsByPremiumProduct;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

class PayMethodsPresenter extends BasePresenter<PayMethodsPresenter.View> {

    /**
     * Both use cases are supplied by the caller; the presenter only chooses between them per
     * request.
     */
    private final GetInsertionFeePaymentMethods getInsertionFeePaymentMethods;
    private final GetPaymentMethodsByPremiumProduct getPaymentMethodsByPremiumProduct;

    public PayMethodsPresenter(GetPaymentMethodsByPremiumProduct getPaymentMethodsByPremiumProduct,
                               GetInsertionFeePaymentMethods getInsertionFeePaymentMethods) {
        this.getPaymentMethodsByPremiumProduct = getPaymentMethodsByPremiumProduct;
        this.getInsertionFeePaymentMethods = getInsertionFeePaymentMethods;
    }

    void getPayMethodsByPremiumProduct(GetPaymentMethodsByPremiumProduct.RequestBody requestBody) {
        // Shown before the branch so both paths open the loading indicator; each callback closes
        // it again on success and on failure.
        getView().showLoading();
        // Precondition: the product type must be non-null, as equals is called on it. Only the
        // exact type "serv_insertionfee" goes to the insertion-fee use case; any other value uses
        // the generic by-product query.
        if (requestBody.getPremiumProductType().equals("serv_insertionfee")) {
            // The insertion-fee use case takes its own request type, so only the product type is
            // copied across from the incoming body.
            GetInsertionFeePaymentMethods.RequestBody insertionFeeRequestBody = new GetInsertionFeePaymentMethods.RequestBody();
            insertionFeeRequestBody.setPremiumProductType(requestBody.getPremiumProductType());
            Injection.provideUseCaseHandler().execute(getInsertionFeePaymentMethods, insertionFeeRequestBody,
                    new UseCase.Callback<GetInsertionFeePaymentMethods.ResponseBody>() {
                        @Override
                        public void onResponse(GetInsertionFeePaymentMethods.ResponseBody responseBody) {
                            getView().hideLoading();
                            getView().showPayMethods(responseBody.getPaymentMethods());
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            getView().hideLoading();
                            // The view receives only the throwable's message, which may be null.
                            getView().showError(throwable.getMessage());
                        }
                    });
        } else {
            Injection.provideUseCaseHandler().execute(getPaymentMethodsByPremiumProduct, requestBody,
                    new UseCase.Callback<GetPaymentMethodsByPremiumProduct.ResponseBody>() {
                        @Override
                        public void onResponse(GetPaymentMethodsByPremiumProduct.ResponseBody responseBody) {
                            getView().hideLoading();
                            getView().showPayMethods(responseBody.getPaymentMethods());
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            getView().hideLoading();
                            getView().showError(throwable.getMessage());
                        }
                    });
        }

    }

    /**
     * A null type means a regular premium purchase. A non-null type that matches neither enum name
     * exactly (case-sensitive) triggers no view call, so the funnel containers stay as they were.
     */
    public void renderTNBTPaymentMethod(String adInsertType) {
        if(adInsertType != null) {
            if (AdInsertType.INSERTION_FEE.name().equals(adInsertType)) {
                getView().showInsertionFeeFunnel();
            } else if (AdInsertType.FEE_PROFESSIONAL.name().equals(adInsertType)) {
                getView().showFeeAutomartFunnel();
            }
        } else {
            getView().showPremiumFunnel();
        }
    }

    /**
     * This method and callHPSClicked add no logic; they route clicks through the presenter back to
     * the view.
     */
    public void openContactHPSDialog() {
        getView().showAutomartHPSDialog();
    }

    public void callHPSClicked() {
        getView().callAutomartHPS();
    }

    /**
     * The callbacks above call these methods after the asynchronous work completes.
     */
    public interface View extends BasePresenter.View {
        void showLoading();

        void hideLoading();

        void showPayMethods(List<PaymentMethod> result);

        void showError(String message);

        void showInsertionFeeFunnel();

        void showAutomartHPSDialog();

        void callAutomartHPS();

        void showFeeAutomartFunnel();

        void showPremiumFunnel();
    }


}
