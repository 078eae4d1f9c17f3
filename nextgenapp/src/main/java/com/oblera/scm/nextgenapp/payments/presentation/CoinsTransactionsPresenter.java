/*
 * Loads the coins transaction history through GetCoinsTransactionsUseCase for a view that extends
 * the loading-aware view. getCoinsTransactions shows the loading indicator and runs the use case
 * with an empty request. The callback hides the indicator and shows either the mapped history or
 * the error message. CoinsTransactionsMapper turns responseBody.transactions into a
 * CoinsTransactionsViewModel. No view call is null-checked, so a view must be attached both when
 * loading starts and when a result arrives.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import com.oblera.scm.nextgenapp.payments.domain.GetCoinsTransactionsUseCase;
import com.oblera.scm.nextgenapp.payments.presentation.mappers.CoinsTransactionsMapper;
import com.oblera.scm.nextgenapp.payments.presentation.model.CoinsTransactionsViewModel;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;
import mx.dorlenor.core_library.view.BasePresenterLoading;

public class CoinsTransactionsPresenter extends BasePresenter<CoinsTransactionsPresenter.View> {

    private GetCoinsTransactionsUseCase getCoinsTransactionsUseCase;

    private UseCase.Callback<GetCoinsTransactionsUseCase.ResponseBody> callback = new UseCase.Callback<GetCoinsTransactionsUseCase.ResponseBody>() {
        @Override
        public void onResponse(GetCoinsTransactionsUseCase.ResponseBody responseBody) {
            // Hides the indicator before showing data so the list is not covered by the loading
            // state.
            getView().hideLoading();
            getView().showCoinsTransactions(new CoinsTransactionsMapper().map(responseBody.transactions));
        }

        @Override
        public void onFailure(Throwable throwable) {
            getView().hideLoading();
            getView().showCoinsTransactionsError(throwable.getMessage());
        }
    };

    /**
     * Registers the callback at construction, and executeUseCase passes it again on each load.
     */
    public CoinsTransactionsPresenter(GetCoinsTransactionsUseCase getCoinsTransactionsUseCase) {
        this.getCoinsTransactionsUseCase = getCoinsTransactionsUseCase;
        this.getCoinsTransactionsUseCase.setUseCaseCallback(callback);
    }

    public void getCoinsTransactions(String accountId) {
        // showLoading runs before the use case starts, so a result that arrives at once still
        // hides it afterwards.
        getView().showLoading();
        executeUseCase(getCoinsTransactionsUseCase, new UseCase.DefaultRequestBody(), callback);
    }

    public interface View extends BasePresenterLoading.View {

        void showCoinsTransactions(CoinsTransactionsViewModel coinsTransactions);

        void showCoinsTransactionsError(String message);
    }
}
