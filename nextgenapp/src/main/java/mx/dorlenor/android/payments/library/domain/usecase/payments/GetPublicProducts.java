/*
 * Retrieves the public product list from the payment repository and returns it through the use
 * case callback, taking no request parameters. The result is the same PremiumProduct list type the
 * premium products use case returns, but it comes from fetchPublicProducts. A success fills the
 * injected ResponseBody and passes it on. A failure forwards the throwable.
 */
package mx.dorlenor.android.payments.library.domain.usecase.payments;

import java.util.List;

import mx.dorlenor.android.payments.library.data.repository.PaymentRepository;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetPublicProducts extends UseCase<UseCase.DefaultRequestBody, GetPublicProducts.ResponseBody> {

    private final PaymentRepository paymentRepository;
    /**
     * Reused by every run, so a later success overwrites the list held here.
     */
    private final GetPublicProducts.ResponseBody responseBody;

    public GetPublicProducts(PaymentRepository paymentRepository, ResponseBody responseBody) {
        this.paymentRepository = paymentRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(DefaultRequestBody defaultRequestBody) {
        paymentRepository.fetchPublicProducts(new RepositoryCallback<List<PremiumProduct>>() {
            @Override
            public void onResponse(List<PremiumProduct> premiumProducts) {
                // The list is set before the callback fires, so the listener receives this run's
                // list in the object it is given.
                responseBody.setPremiumProducts(premiumProducts);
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
