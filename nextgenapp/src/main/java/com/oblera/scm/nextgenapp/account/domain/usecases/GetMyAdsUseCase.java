/*
 * Requests one page of the account's ads from AccountRepository.getMyAds. It passes the
 * RequestBody's accountId, limit, offset and status in that order. On success the MyAds result is
 * written into the injected ResponseBody, and that same object is handed to getUseCaseCallback().
 * Failures pass through unchanged.
 */
package com.oblera.scm.nextgenapp.account.domain.usecases;

import com.oblera.scm.nextgenapp.account.data.repository.AccountRepository;
import com.oblera.scm.nextgenapp.account.domain.model.MyAds;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetMyAdsUseCase extends UseCase<GetMyAdsUseCase.RequestBody, GetMyAdsUseCase.ResponseBody> {

    private AccountRepository accountRepository;
    private ResponseBody responseBody;

    public GetMyAdsUseCase(AccountRepository accountRepository, ResponseBody responseBody) {
        this.accountRepository = accountRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        accountRepository.getMyAds(requestBody.accountId, requestBody.limit, requestBody.offset, requestBody.status, new RepositoryCallback<MyAds>() {
            @Override
            public void onResponse(MyAds myAds) {
                // Overwrites the shared body's field, so every success returns the same object
                // holding only the latest page.
                responseBody.myAds = myAds;
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);

            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        public MyAds myAds;
    }

    /**
     * Public fields with no defaults, so any field not filled in goes to the repository as null.
     */
    public static class RequestBody implements UseCase.RequestBody {

        public String accountId;
        public Integer limit;
        public Integer offset;
        public String status;
        public String feeStatus;
    }
}
