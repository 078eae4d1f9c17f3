/*
 * Fetches the free ad allowance for one account and category through the repository and passes it
 * on to the use case's callback. The request body carries the account id and category into
 * executeUseCase, which hands them to the repository together with an anonymous callback. A
 * successful FreeAds result is wrapped in the response body and forwarded; a failure's Throwable
 * is forwarded unchanged. Both branches report only through getUseCaseCallback().
 */
package com.oblera.scm.nextgenapp.insertionfee.domain.usecase;

import com.oblera.scm.nextgenapp.insertionfee.data.net.repository.FreeAdsByAccountRepository;
import com.oblera.scm.nextgenapp.insertionfee.domain.model.FreeAds;

import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class FreeAdsByAccountUseCase extends UseCase<FreeAdsByAccountUseCase.FreeAdsByAccountRequestBody,
        FreeAdsByAccountUseCase.FreeAdsByAccountResponseBody> {

    private FreeAdsByAccountRepository freeAdsByAccountRepository;

    public FreeAdsByAccountUseCase(FreeAdsByAccountRepository freeAdsByAccountRepository) {
        this.freeAdsByAccountRepository = freeAdsByAccountRepository;
    }

    /**
     * Returns no value; the outcome arrives only through the two callback methods below, whenever
     * the repository invokes them.
     */
    @Override
    protected void executeUseCase(FreeAdsByAccountRequestBody checkFreeAdsRequestBody) {
        freeAdsByAccountRepository.getFreeAdsByAccount(checkFreeAdsRequestBody.getAccountId(),
                checkFreeAdsRequestBody.getCategory(), new RepositoryCallback<FreeAds>() {
                    @Override
                    public void onResponse(FreeAds freeAds) {
                        // Wraps the FreeAds exactly as received, with no null check, so a null
                        // result becomes a response that holds null.
                        FreeAdsByAccountResponseBody freeAdsByAccountResponseBody = new FreeAdsByAccountResponseBody(freeAds);
                        getUseCaseCallback().onResponse(freeAdsByAccountResponseBody);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        getUseCaseCallback().onFailure(throwable);
                    }
                });
    }

    /**
     * Input pair of account id and category; both fields are set only in the constructor.
     */
    public static class FreeAdsByAccountRequestBody implements RequestBody {

        private String accountId;
        private int category;

        public FreeAdsByAccountRequestBody(String accountId, int category) {
            this.accountId = accountId;
            this.category = category;
        }

        public String getAccountId() {
            return accountId;
        }

        public int getCategory() {
            return category;
        }
    }

    /**
     * Output that carries the repository's FreeAds exactly as it was returned.
     */
    public static class FreeAdsByAccountResponseBody implements ResponseBody {

        private FreeAds freeAds;

        public FreeAdsByAccountResponseBody(FreeAds freeAds) {
            this.freeAds = freeAds;
        }

        public FreeAds getFreeAds() {
            return freeAds;
        }
    }
}
