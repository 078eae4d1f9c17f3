/*
 * Sends a payment for a payment service through the pay gateway and returns the result through the
 * use case callback. Unlike the other use cases here, the class itself is the repository callback.
 * The constructor registers it with the gateway, and executeUseCase also passes it to payBump, so
 * results from either path arrive in onResponse or onFailure. A success is stored in the injected
 * ResponseBody before it is forwarded.
 */
package mx.dorlenor.android.payments.library.domain.usecase.payments;

import mx.dorlenor.android.payments.library.data.repository.PayGateway;
import mx.dorlenor.android.payments.library.domain.models.PaymentResult;
import mx.dorlenor.android.payments.library.domain.models.PaymentService;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class PayBump extends UseCase<PayBump.RequestBody, PayBump.ResponseBody>
        implements RepositoryCallback<PaymentResult> {

    private PayGateway payGateway;
    private final ResponseBody responseBody;

    public PayBump(PayGateway payGateway, ResponseBody responseBody) {
        this.payGateway = payGateway;
        this.responseBody = responseBody;
        // This runs after both fields are assigned, so any call the gateway makes on this callback
        // finds responseBody already set.
        this.payGateway.setRepositoryCallback(this);
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        payGateway.payBump(requestBody.getPaymentService(), this);
    }

    @Override
    public void onResponse(PaymentResult paymentResult) {
        // Shared by every payment run; each result replaces the previous one.
        responseBody.setPaymentResult(paymentResult);
        getUseCaseCallback().onResponse(responseBody);
    }

    @Override
    public void onFailure(Throwable throwable) {
        getUseCaseCallback().onFailure(throwable);
    }

    /**
     * Representa el objeto de respuesta
     **/
    public static class ResponseBody implements UseCase.ResponseBody {

        PaymentResult paymentResult;

        public PaymentResult getPaymentResult() {
            return paymentResult;
        }

        public void setPaymentResult(PaymentResult paymentResult) {
            this.paymentResult = paymentResult;
        }
    }

    /**
     * Representa el objeto de la solicitud
     **/
    public static class RequestBody implements UseCase.RequestBody {

        PaymentService paymentService;

        public PaymentService getPaymentService() {
            return paymentService;
        }

        public void setPaymentService(PaymentService paymentService) {
            this.paymentService = paymentService;
        }
    }

}
