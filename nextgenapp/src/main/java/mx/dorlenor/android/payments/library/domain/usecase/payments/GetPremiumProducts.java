/*
 * Fetches the list of premium products from the payment repository, with no request parameters,
 * and returns it through the use case callback. On success the list is stored in the ResponseBody
 * the caller provided, and that object is passed on. On failure the throwable is forwarded without
 * change.
 */
package mx.dorlenor.android.payments.library.domain.usecase.payments;

import java.util.List;

import mx.dorlenor.android.payments.library.data.repository.PaymentRepository;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetPremiumProducts extends UseCase<UseCase.DefaultRequestBody, GetPremiumProducts.ResponseBody> {

    private final PaymentRepository paymentRepository;
    /**
     * One instance serves every execution. Each success replaces its list rather than adding to
     * it.
     */
    private final GetPremiumProducts.ResponseBody responseBody;

    public GetPremiumProducts(PaymentRepository paymentRepository, ResponseBody responseBody) {
        this.paymentRepository = paymentRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(DefaultRequestBody defaultRequestBody) {
        paymentRepository.fetchPremiumProducts(new RepositoryCallback<List<PremiumProduct>>() {
            @Override
            public void onResponse(List<PremiumProduct> premiumProducts) {
                responseBody.setPremiumProducts(premiumProducts);
                // The callback receives the same ResponseBody object each time, not a new one.
                // Reading it later shows whatever the most recent run stored.
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    /**
     * Representa el objeto de respuesta
     **/
    public static class ResponseBody implements UseCase.ResponseBody {

        List<PremiumProduct> premiumProducts;

        public List<PremiumProduct> getPremiumProducts() {
            return premiumProducts;
        }

        public void setPremiumProducts(List<PremiumProduct> premiumProducts) {
            this.premiumProducts = premiumProducts;
        }
    }

}
