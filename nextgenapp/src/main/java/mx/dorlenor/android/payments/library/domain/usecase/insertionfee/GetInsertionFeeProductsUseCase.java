/*
 * Loads the insertion fee products for an account, platform and category from the insertion fee
 * repository. The request body fixes those three values at construction. executeUseCase passes
 * them to getPremiumProducts and, on success, wraps the returned InsertionFeeProducts in a new
 * response body for the use case callback, while failures are forwarded as received.
 */
package mx.dorlenor.android.payments.library.domain.usecase.insertionfee;

import mx.dorlenor.android.payments.library.data.repository.InsertionFeeRepository;
import mx.dorlenor.android.payments.library.domain.models.InsertionFeeProducts;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetInsertionFeeProductsUseCase
        extends UseCase<GetInsertionFeeProductsUseCase.InsertionFeeProductsRequestBody, GetInsertionFeeProductsUseCase.InsertionFeeProductsResponseBody> {

    private InsertionFeeRepository insertionFeeRepository;

    public GetInsertionFeeProductsUseCase(InsertionFeeRepository insertionFeeRepository) {
        this.insertionFeeRepository = insertionFeeRepository;
    }

    @Override
    protected void executeUseCase(InsertionFeeProductsRequestBody premiumProductsRequestBody) {
        // Arguments are passed in the repository's order of account id, platform, then category.
        insertionFeeRepository.getPremiumProducts(
                premiumProductsRequestBody.getAccountId(),
                premiumProductsRequestBody.getPlatform(),
                premiumProductsRequestBody.getCategory(),
                new RepositoryCallback<InsertionFeeProducts>() {
                    @Override
                    public void onResponse(InsertionFeeProducts insertionFeeProducts) {
                        // A fresh response body is built on every success, so results from
                        // separate executions never share state.
                        InsertionFeeProductsResponseBody premiumProductsResponseBody =
                                new InsertionFeeProductsResponseBody(insertionFeeProducts);
                        getUseCaseCallback().onResponse(premiumProductsResponseBody);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        getUseCaseCallback().onFailure(throwable);
                    }
                });
    }

    public static class InsertionFeeProductsResponseBody implements UseCase.ResponseBody {

        /**
         * Holds the repository's object by reference; no copy is made.
         */
        private InsertionFeeProducts insertionFeeProducts;

        public InsertionFeeProductsResponseBody(InsertionFeeProducts insertionFeeProducts) {
            this.insertionFeeProducts = insertionFeeProducts;
        }

        public InsertionFeeProducts getInsertionFeeProducts() {
            return insertionFeeProducts;
        }
    }

    /**
     * Has no setters, so the three values sent to the repository are the ones given to its
     * constructor.
     */
    public static class InsertionFeeProductsRequestBody implements UseCase.RequestBody {
        private String accountId;
        private String platform;
        /**
         * A primitive int, so a category id is always sent and is never null.
         */
        private int category;

        public InsertionFeeProductsRequestBody(String accountId, String platform, int category) {
            this.accountId = accountId;
            this.platform = platform;
            this.category = category;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getPlatform() {
            return platform;
        }

        public int getCategory() {
            return category;
        }
    }
}
