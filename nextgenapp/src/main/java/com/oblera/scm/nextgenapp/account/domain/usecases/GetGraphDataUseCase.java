/*
 * Loads GraphData for one account and one ad from AccountRepository. executeUseCase reads
 * accountId and adId from the RequestBody and calls getGraphData with them. The result is stored
 * in the constructor-supplied ResponseBody, which is then passed to getUseCaseCallback(). A
 * failure is forwarded as the original Throwable.
 */
package com.oblera.scm.nextgenapp.account.domain.usecases;

import com.oblera.scm.nextgenapp.account.data.repository.AccountRepository;
import com.oblera.scm.nextgenapp.account.domain.model.GraphData;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetGraphDataUseCase extends UseCase<GetGraphDataUseCase.RequestBody, GetGraphDataUseCase.ResponseBody> {

    private AccountRepository accountRepository;
    /**
     * This one instance is shared by every run of the use case. Each success replaces graphData
     * inside it rather than creating a new body, so a caller that keeps the object sees later
     * results.
     */
    private ResponseBody responseBody;

    public GetGraphDataUseCase(AccountRepository accountRepository, ResponseBody responseBody) {
        this.accountRepository = accountRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        final String accountId = requestBody.accountId;
        final String adId = requestBody.adId;
        accountRepository.getGraphData(accountId, adId, new RepositoryCallback<GraphData>() {
            @Override
            public void onResponse(GraphData graphData) {
                responseBody.setGraphData(graphData);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {

        private GraphData graphData;

        public GraphData getGraphData() {
            return graphData;
        }

        public void setGraphData(GraphData graphData) {
            this.graphData = graphData;
        }
    }

    /**
     * The enclosing use case reads these private fields directly. If setAccountId or setAdId is
     * never called, null is sent to getGraphData.
     */
    public static class RequestBody implements UseCase.RequestBody {
        private String accountId;
        private String adId;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }
    }
}
