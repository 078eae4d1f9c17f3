/*
 * Loads the coins balance through GetCoinsBalanceUseCase and drives a loading-aware view.
 * getPointsBalance shows the loading indicator and runs the use case with an empty request. The
 * shared callback hides the indicator and then shows either the balance or the error message. Each
 * view call is skipped when no view is attached, so a result that arrives after detach is dropped.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import com.oblera.scm.nextgenapp.payments.domain.GetCoinsBalanceUseCase;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenterLoading;

public class CoinsBalancePresenter extends BasePresenterLoading<CoinsBalancePresenter.View> {

    private GetCoinsBalanceUseCase getCoinsBalanceUseCase;

    /**
     * Reads responseBody.balance directly, so the use case must deliver a non-null body. Failure
     * messages may be null when the throwable has none.
     */
    UseCase.Callback<GetCoinsBalanceUseCase.ResponseBody> callback = new UseCase.Callback<GetCoinsBalanceUseCase.ResponseBody>() {
        @Override
        public void onResponse(GetCoinsBalanceUseCase.ResponseBody responseBody) {
            if (getView() != null) {
                getView().hideLoading();
                getView().showCoinsBalance(responseBody.balance);
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            if (getView() != null) {
                getView().hideLoading();
                getView().showCoinsError(throwable.getMessage());
            }
        }
    };

    /**
     * Registers the callback on the use case as soon as the presenter exists, and executeUseCase
     * also passes it again.
     */
    public CoinsBalancePresenter(GetCoinsBalanceUseCase getCoinsBalanceUseCase) {
        this.getCoinsBalanceUseCase = getCoinsBalanceUseCase;
        this.getCoinsBalanceUseCase.setUseCaseCallback(callback);
    }

    public void getPointsBalance() {
        // Without an attached view the indicator is skipped, but the request still runs.
        if (getView() != null) {
            getView().showLoading();
        }
        executeUseCase(getCoinsBalanceUseCase, new UseCase.DefaultRequestBody(), callback);
    }

    public interface View extends BasePresenterLoading.View {

        void showCoinsBalance(Integer balance);

        void showCoinsError(String message);
    }
}
