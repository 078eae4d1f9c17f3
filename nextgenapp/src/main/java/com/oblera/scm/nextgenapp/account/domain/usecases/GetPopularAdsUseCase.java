/*
 * Loads the popular-ads data for an account through AccountRepository.getPopularAds.
 * executeUseCase passes only the RequestBody's accountId. On success it stores the
 * PopularAdsObject in the ResponseBody supplied at construction and sends that object to
 * getUseCaseCallback(). On failure it forwards the repository's Throwable as is.
 */
package com.oblera.scm.nextgenapp.account.domain.usecases;

import com.oblera.scm.nextgenapp.account.data.repository.AccountRepository;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdsObject;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetPopularAdsUseCase extends UseCase<GetPopularAdsUseCase.RequestBody, GetPopularAdsUseCase.ResponseBody> {

    private AccountRepository accountRepository;
    /**
     * Supplied by the caller and reused across executions. Each successful call overwrites
     * popularAdsObject in this single instance instead of producing a fresh body.
     */
    private ResponseBody responseBody;

    public GetPopularAdsUseCase(AccountRepository accountRepository, ResponseBody responseBody) {
        this.accountRepository = accountRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        final String accountId = requestBody.accountId;
        accountRepository.getPopularAds(accountId, new RepositoryCallback<PopularAdsObject>() {
            @Override
            public void onResponse(PopularAdsObject popularAdsObject) {
                responseBody.setPopularAdsObject(popularAdsObject);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        private PopularAdsObject popularAdsObject;

        public PopularAdsObject getPopularAdsObject() {
            return popularAdsObject;
        }

        public void setPopularAdsObject(PopularAdsObject popularAdsObject) {
            this.popularAdsObject = popularAdsObject;
        }
    }

    /**
     * The only input is accountId. It is read directly by executeUseCase, and it stays null if
     * setAccountId was not called.
     */
    public static class RequestBody implements UseCase.RequestBody {
        private String accountId;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }
    }
}
