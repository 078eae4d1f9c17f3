package mx.dorlenor.android.payments.library.data.repository;

import mx.dorlenor.android.payments.library.domain.models.PaymentResult;
import mx.dorlenor.android.payments.library.domain.models.PaymentService;
import mx.dorlenor.android.payments.library.domain.models.PaypalResult;
import mx.dorlenor.core_library.data.RepositoryCallback;

/**
 * Payment operations that reach the payments API and report the outcome through a callback.
 */
public interface PayDataSource {

    /**
     * Provide mechanism to bump the ad
     *
     * @param paymentService Payment service to pay
     * @param callback       The response if api returned successfully
     *                       otherwise the failure if there's an error
     */
    void payBump(final PaymentService paymentService, final RepositoryCallback<PaymentResult> callback);

    /**
     * Verify paypal payment
     *
     * @param paypalPaymentId id payment from paypal to verify payment
     * @param callback        The response if api returned successfully
     *                        otherwise the failure if there's an error
     */
    void verifyPayPalPayment(String paypalPaymentId, final RepositoryCallback<PaypalResult> callback);
}
