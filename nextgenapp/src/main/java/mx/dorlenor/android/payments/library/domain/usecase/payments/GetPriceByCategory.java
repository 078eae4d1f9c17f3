/*
 * Looks up a price from the payment repository for a premium product type and a category, both
 * carried in the RequestBody. Two entry points make the same repository call. executeUseCase
 * stores the price in the injected ResponseBody and reports through the use case callback.
 * getPrice skips both and hands the bare Price, or the failure, to a callback the caller passes
 * in.
 */
package mx.dorlenor.android.payments.library.domain.usecase.payments;

import mx.dorlenor.android.payments.library.data.repository.PaymentRepository;
import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetPriceByCategory extends UseCase<GetPriceByCategory.RequestBody, GetPriceByCategory.ResponseBody> {

    private final PaymentRepository paymentRepository;
    private final GetPriceByCategory.ResponseBody responseBody;

    public GetPriceByCategory(PaymentRepository paymentRepository, ResponseBody responseBody) {
        this.paymentRepository = paymentRepository;
        this.responseBody = responseBody;
    }

    @Override
    public void executeUseCase(RequestBody requestBody) {
        // Arguments go in the order product type, then category; swapping them changes the lookup.
        paymentRepository.fetchPriceByCategory(requestBody.getPremiumProductType(), requestBody.getCategory(), new RepositoryCallback<Price>() {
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
     * Makes the same lookup as executeUseCase but never touches responseBody or
     * getUseCaseCallback. Its result reaches only the callback given as the argument.
     */
    public void getPrice(RequestBody requestBody, final Callback<Price> callback) {
        paymentRepository.fetchPriceByCategory(requestBody.getPremiumProductType(), requestBody.getCategory(), new RepositoryCallback<Price>() {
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

    /**
     * Representa el objeto de respuesta
     **/
    public static class ResponseBody implements UseCase.ResponseBody {

        private Price price;

        public void setPrice(Price price) {
            this.price = price;
        }

        public Price getPrice() {
            return price;
        }
    }

    /**
     * Representa el objeto de la solicitud
     **/
    public static class RequestBody implements UseCase.RequestBody {

        String premiumProductType;
        String category;

        public String getPremiumProductType() {
            return premiumProductType;
        }

        public void setPremiumProductType(String premiumProductType) {
            this.premiumProductType = premiumProductType;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }
    }

}
