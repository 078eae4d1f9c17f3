/*
 * Checks a PayPal payment by its identifier through the pay gateway and returns the verification
 * result through the use case callback. Unlike the bump payment use case, it creates a new
 * anonymous callback for each execution instead of registering itself with the gateway. On success
 * the PaypalResult is stored in the injected ResponseBody and forwarded. On failure the throwable
 * is passed on.
 */
package mx.dorlenor.android.payments.library.domain.usecase.payments;

import mx.dorlenor.android.payments.library.data.repository.PayGateway;
import mx.dorlenor.android.payments.library.domain.models.PaypalResult;
import mx.dorlenor.core_library.data.RepositoryCallback;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class VerifyPayPalPayment extends UseCase<VerifyPayPalPayment.RequestBody, VerifyPayPalPayment.ResponseBody> {

    private PayGateway payGateway;
    private final ResponseBody responseBody;

    public VerifyPayPalPayment(PayGateway payGateway, ResponseBody responseBody) {
        this.payGateway = payGateway;
        this.responseBody = responseBody;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        // The identifier string is passed exactly as the caller set it. A null request body throws
        // here, before the gateway is called.
        payGateway.verifyPayPalPayment(requestBody.getPaypalPaymentId(), new RepositoryCallback<PaypalResult>() {
            @Override
            public void onResponse(PaypalResult paypalResult) {
                responseBody.setPaypalResult(paypalResult);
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

        /**
         * Overwritten by each successful verification, since the same ResponseBody is reused.
         */
        PaypalResult paypalResult;

        public PaypalResult getPaypalResult() {
            return paypalResult;
        }

        public void setPaypalResult(PaypalResult paypalResult) {
            this.paypalResult = paypalResult;
        }
    }

    /**
     * Representa el objeto de la solicitud
     **/
    public static class RequestBody implements UseCase.RequestBody {

        String paypalPaymentId;

        public String getPaypalPaymentId() {
            return paypalPaymentId;
        }

        public void setPaypalPaymentId(String paypalPaymentId) {
            this.paypalPaymentId = paypalPaymentId;
        }

    }

}
