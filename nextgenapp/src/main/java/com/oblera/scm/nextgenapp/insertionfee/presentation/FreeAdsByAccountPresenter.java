/*
 * Loads the free ad allowance for an account and category and shows it on a FreeAdsByAccountView.
 * getFreeAdsByAccount builds the request through Injection and runs the use case via the base
 * presenter's executeUseCase. A success goes to showFreeAds, and a failure's message goes to
 * errorFreeAdsMessage.
 */
package com.oblera.scm.nextgenapp.insertionfee.presentation;

import com.oblera.scm.nextgenapp.insertionfee.di.Injection;
import com.oblera.scm.nextgenapp.insertionfee.domain.usecase.FreeAdsByAccountUseCase;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class FreeAdsByAccountPresenter extends BasePresenter<FreeAdsByAccountView> {

    private FreeAdsByAccountUseCase freeAdsByAccountUseCase;

    public FreeAdsByAccountPresenter(FreeAdsByAccountUseCase freeAdsByAccountUseCase) {

        this.freeAdsByAccountUseCase = freeAdsByAccountUseCase;
    }

    public void getFreeAdsByAccount(String accountId, int category) {
        executeUseCase(freeAdsByAccountUseCase, Injection.provideFreeAdsRequest(accountId, category),
                new UseCase.Callback<FreeAdsByAccountUseCase.FreeAdsByAccountResponseBody>() {
                    @Override
                    public void onResponse(FreeAdsByAccountUseCase.FreeAdsByAccountResponseBody freeAdsByAccountResponseBody) {
                        getView().showFreeAds(freeAdsByAccountResponseBody.getFreeAds());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // getMessage() returns null for a Throwable created without a message, so
                        // the view can receive null here.
                        getView().errorFreeAdsMessage(throwable.getMessage());
                    }
                });
    }
}
