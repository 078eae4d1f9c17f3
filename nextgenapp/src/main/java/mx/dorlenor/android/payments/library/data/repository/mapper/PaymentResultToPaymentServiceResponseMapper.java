/*
 * Flattens a payment service response into a PaymentResult by reading the service block nested
 * inside its payment solution reply. Only the response-to-domain direction is supported. One
 * shared instance is created lazily.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.PaymentServiceResponse;
import mx.dorlenor.android.payments.library.data.entity.PaymentSolutionReply;
import mx.dorlenor.android.payments.library.data.entity.ServiceEntity;
import mx.dorlenor.android.payments.library.domain.models.PaymentResult;

public class PaymentResultToPaymentServiceResponseMapper extends Mapper<PaymentResult, PaymentServiceResponse> {

    private static PaymentResultToPaymentServiceResponseMapper INSTANCE;

    public static PaymentResultToPaymentServiceResponseMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PaymentResultToPaymentServiceResponseMapper();
        }
        return INSTANCE;
    }

    @Override
    public PaymentServiceResponse map(PaymentResult dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PaymentResult reverseMap(PaymentServiceResponse entity) {
        PaymentResult paymentResult = new PaymentResult();
        // The reply and its service are dereferenced without checks, so a response missing either
        // one throws NullPointerException.
        PaymentSolutionReply paymentSolutionReply = entity.getPaymentSolutionReply();
        ServiceEntity serviceEntity = paymentSolutionReply.getService();
        paymentResult.setStatus(serviceEntity.getStatus());
        paymentResult.setText(serviceEntity.getText());
        paymentResult.setBarCode(serviceEntity.getBarCode());
        // Balances are set only when a credits reply exists; otherwise newBalance and oldBalance
        // keep whatever PaymentResult starts with. Values are turned into text with
        // String.valueOf, so a new balance of 150 becomes "150".
        if (serviceEntity.getCreditsReplyEntity() != null) {
            paymentResult.setNewBalance(String.valueOf(serviceEntity.getCreditsReplyEntity().getNewBalance()));
            paymentResult.setOldBalance(String.valueOf(serviceEntity.getCreditsReplyEntity().getOldBalance()));
        }
        return paymentResult;
    }
}
