/*
 * Looks up the insertion fee Price for a premium product type through the insertion fee
 * repository. Two paths reach the same repository call. executeUseCase stores the price in the
 * injected, reused ResponseBody and reports it through the use case callback, while getPrice hands
 * the bare Price to a callback given by the caller.
 */
package mx.dorlenor.android.payments.library.domain.usecase.insertionfee;

import mx.dorlenor.android.payments.library.data.repository.InsertionFeeRepository;
import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetInsertionFeePrice extends UseCase<GetInsertionFeePrice.RequestBody, GetInsertionFeePrice.ResponseBody> {

    private InsertionFeeRepository insertionFeeRepository;
    /**
     * Shared across executeUseCase calls, so each successful response replaces the price held from
     * the last one.
     */
    private GetInsertionFeePrice.ResponseBody responseBody;

    public GetInsertionFeePrice(InsertionFeeRepository insertionFeeRepository,
                                ResponseBody responseBody) {
        this.insertionFeeRepository = insertionFeeRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        insertionFeeRepository.getPrice(requestBody.getPremiumProductType(), new RepositoryCallback<Price>() {
            @Override
            public void onResponse(Price price) {
                responseBody.setPrice(price);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    /**
     * Skips the use case machinery and leaves responseBody untouched, so callers of this method
     * see only their own callback; failures are passed through as received.
     */
    public void getPrice(RequestBody requestBody, final Callback<Price> callback) {
        insertionFeeRepository.getPrice(requestBody.getPremiumProductType(), new RepositoryCallback<Price>() {
            @Override
            public void onResponse(Price price) {
                callback.onResponse(price);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        Price price;

        public Price getPrice() {
            return price;
        }

        public void setPrice(Price price) {
            this.price = price;
        }
    }

    public static class RequestBody implements UseCase.RequestBody {

        /**
         * Null until setPremiumProductType is called, and it is sent to the repository as is.
         */
        String premiumProductType;

        public void setPremiumProductType(String premiumProductType) {
            this.premiumProductType = premiumProductType;
        }

        public String getPremiumProductType() {
            return premiumProductType;
        }
    }
}
