/*
 * Loads the payment methods available for one premium product type and delivers them through the
 * use case callback. The caller fills a RequestBody with the product type, and executeUseCase
 * passes that string to the repository. On success the returned list is set on the injected
 * ResponseBody, which is then sent to the callback. A failure goes to the callback's onFailure as
 * received.
 */
package mx.dorlenor.android.payments.library.domain.usecase.payments;

import java.util.List;

import mx.dorlenor.android.payments.library.data.repository.PaymentRepository;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetPaymentMethodsByPremiumProduct extends UseCase<GetPaymentMethodsByPremiumProduct.RequestBody,
    GetPaymentMethodsByPremiumProduct.ResponseBody> {

    private final PaymentRepository paymentRepository;
    /**
     * One instance is shared across runs. Every successful response writes into it, so a result a
     * caller kept from an earlier run is replaced.
     */
    private final GetPaymentMethodsByPremiumProduct.ResponseBody responseBody;

    public GetPaymentMethodsByPremiumProduct(PaymentRepository paymentRepository, ResponseBody responseBody) {
        this.paymentRepository = paymentRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        // The product type is read when the call starts. A null request body would throw here,
        // before the repository is reached.
        paymentRepository.fetchPaymentMethodsByPremiumProduct(requestBody.getPremiumProductType(), new RepositoryCallback<List<PaymentMethod>>() {
            @Override
            public void onResponse(List<PaymentMethod> paymentMethods) {
                responseBody.setPaymentMethods(paymentMethods);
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

        List<PaymentMethod> paymentMethods;

        public List<PaymentMethod> getPaymentMethods() {
            return paymentMethods;
        }

        public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
            this.paymentMethods = paymentMethods;
        }
    }

    /**
     * Representa el objeto de la solicitud
     **/
    public static class RequestBody implements UseCase.RequestBody {

        String premiumProductType;

        public String getPremiumProductType() {
            return premiumProductType;
        }

        public void setPremiumProductType(String premiumProductType) {
            this.premiumProductType = premiumProductType;
        }
    }

}
