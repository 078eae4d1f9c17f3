/*
 * Loads the premium product list for a view through the GetPremiumProducts use case.
 * getPremiumProducts shows a loading state, then runs the use case through the shared handler. On
 * either outcome the callback hides loading before passing on the product list or the error
 * message. getView is called at once and again in each callback.
 */
package com.oblera.scm.nextgenapp.premium.payment.multipleads;

import java.util.List;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPremiumProducts;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class PremiumProductsPresenter extends BasePresenter<PremiumProductsPresenter.View> {

    private final GetPremiumProducts getPremiumProducts;

    public PremiumProductsPresenter(GetPremiumProducts getPremiumProducts) {
        this.getPremiumProducts = getPremiumProducts;
    }

    public void getPremiumProducts() {
        getView().showLoading();
        Injection.provideUseCaseHandler()
                .execute(getPremiumProducts, new UseCase.DefaultRequestBody(), new UseCase.Callback<GetPremiumProducts.ResponseBody>() {
                    @Override
                    public void onResponse(GetPremiumProducts.ResponseBody responseBody) {
                        getView().hideLoading();
                        getView().showPremiumProducts(responseBody.getPremiumProducts());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        getView().hideLoading();
                        // Only the throwable's message reaches the view, and that message is null
                        // for exceptions built without one.
                        getView().showError(throwable.getMessage());
                    }
                });
    }

    public interface View extends BasePresenter.View{
        void showLoading();

        void hideLoading();

        void showError(String message);

        void showPremiumProducts(List<PremiumProduct> premiumProducts);
    }
}
