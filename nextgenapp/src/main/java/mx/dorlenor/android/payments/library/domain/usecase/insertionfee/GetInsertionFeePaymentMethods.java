/*
 * Fetches the payment methods for a premium product type from the insertion fee repository and
 * hands them to the use case's callback. executeUseCase passes the request's product type to the
 * repository. On success the list is stored in the ResponseBody supplied at construction and that
 * same object is delivered, while a failure is forwarded unchanged.
 */
package mx.dorlenor.android.payments.library.domain.usecase.insertionfee;

import java.util.List;

import mx.dorlenor.android.payments.library.data.repository.InsertionFeeRepository;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class GetInsertionFeePaymentMethods
        extends UseCase<GetInsertionFeePaymentMethods.RequestBody, GetInsertionFeePaymentMethods.ResponseBody> {

    private final InsertionFeeRepository insertionFeeRepository;
    /**
     * One instance is shared by every execution, so each response overwrites the list from the
     * previous one and earlier receivers see the change.
     */
    private final GetInsertionFeePaymentMethods.ResponseBody responseBody;

    public GetInsertionFeePaymentMethods(InsertionFeeRepository insertionFeeRepository,
                                         ResponseBody responseBody) {
        this.insertionFeeRepository = insertionFeeRepository;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        insertionFeeRepository.getPaymentMethods(requestBody.getPremiumProductType(), new RepositoryCallback<List<PaymentMethod>>() {
            @Override
            public void onResponse(List<PaymentMethod> paymentMethods) {
                // The list is set before the callback fires so the receiver never sees the
                // previous or empty value.
                responseBody.setPaymentMethods(paymentMethods);
                getUseCaseCallback().onResponse(responseBody);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getUseCaseCallback().onFailure(throwable);
            }
        });
    }

    public static class ResponseBody implements UseCase.ResponseBody {
        List<PaymentMethod> paymentMethods;

        public List<PaymentMethod> getPaymentMethods() {
            return paymentMethods;
        }

        public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
            this.paymentMethods = paymentMethods;
        }
    }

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
