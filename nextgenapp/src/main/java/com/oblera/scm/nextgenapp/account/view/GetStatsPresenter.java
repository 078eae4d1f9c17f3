/*
 * Fetches statistics for one account and shows them in a view. initialize builds a request from
 * the account id set beforehand and runs the use case. It routes the Stats from a response to
 * showStats and any failure to showStatsError.
 */
package com.oblera.scm.nextgenapp.account.view;

import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.model.Stats;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetStatsUseCase;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class GetStatsPresenter extends BasePresenter<GetStatsPresenter.View> {
    private GetStatsUseCase getStatsUseCase;
    /**
     * Must be set before initialize, which is the only place it is read.
     */
    private String accountId;

    public GetStatsPresenter(GetStatsUseCase getStatsUseCase) {
        this.getStatsUseCase = getStatsUseCase;
    }

    public interface View extends BasePresenter.View {
        void showStats(Stats stats);
        void showStatsError();
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public void initialize() {
        super.initialize();
        executeUseCase(getStatsUseCase,
                Injection.provideGetStatsRequest(accountId),
                new UseCase.Callback<GetStatsUseCase.ResponseBody>() {
                    @Override
                    public void onResponse(GetStatsUseCase.ResponseBody response) {
                        // getView() is used without a null check, so the view has to still be
                        // attached when the response arrives.
                        getView().showStats(response.getStats());
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        getView().showStatsError();
                    }
                });
    }
}
