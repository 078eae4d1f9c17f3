/*
 * Loads graph data for one ad of one account and hands it to a view. Callers set the account and
 * ad ids, then call initialize, which turns both into a request through Injection and runs the
 * current use case. Success forwards the GraphData to onGraphDataRetrieved, and failure calls
 * onErrorRetrieved.
 */
package com.oblera.scm.nextgenapp.account.view;

import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.model.GraphData;
import com.oblera.scm.nextgenapp.account.domain.usecases.GetGraphDataUseCase;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

public class GetGraphDataPresenter extends BasePresenter<GetGraphDataPresenter.View> {
    private GetGraphDataUseCase getGraphDataUseCase;
    /**
     * Both ids are copied into the request only inside initialize, so changing them afterwards has
     * no effect until initialize is called again.
     */
    private String accountId, adId;

    public GetGraphDataPresenter(GetGraphDataUseCase getGraphDataUseCase) {
        this.getGraphDataUseCase = getGraphDataUseCase;
    }

    public GetGraphDataUseCase getGetGraphDataUseCase() {
        return getGraphDataUseCase;
    }

    /**
     * The field is read when initialize runs, so a replacement use case only affects later
     * initialize calls.
     */
    public void setGetGraphDataUseCase(GetGraphDataUseCase getGraphDataUseCase) {
        this.getGraphDataUseCase = getGraphDataUseCase;
    }

    public interface View extends BasePresenter.View {
        void onGraphDataRetrieved(GraphData graphData);
        void onErrorRetrieved();
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public void initialize() {
        super.initialize();

        executeUseCase(getGraphDataUseCase,
                Injection.provideGetGraphDataRequest(accountId, adId),
                new UseCase.Callback<GetGraphDataUseCase.ResponseBody>() {
                    @Override
                    public void onResponse(GetGraphDataUseCase.ResponseBody response) {
                        getView().onGraphDataRetrieved(response.getGraphData());
                    }

                    @Override
                    public void onFailure(Throwable th) {
                        // The throwable is not forwarded, so the view only learns that the call
                        // failed.
                        getView().onErrorRetrieved();
                    }
                });
    }
}
