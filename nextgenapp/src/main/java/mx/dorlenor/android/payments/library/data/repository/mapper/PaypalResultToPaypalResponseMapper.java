/*
 * Converts a PaypalResponse into a PaypalResult that holds its payment id and status. The reverse
 * direction throws, and one shared instance is created lazily.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.PaypalResponse;
import mx.dorlenor.android.payments.library.domain.models.PaypalResult;

public class PaypalResultToPaypalResponseMapper extends Mapper<PaypalResult, PaypalResponse> {

    private static PaypalResultToPaypalResponseMapper INSTANCE;

    public static PaypalResultToPaypalResponseMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PaypalResultToPaypalResponseMapper();
        }
        return INSTANCE;
    }

    @Override
    public PaypalResponse map(PaypalResult dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PaypalResult reverseMap(PaypalResponse entity) {
        // Only the payment id and status are carried over, into a new PaypalResult on each call.
        PaypalResult paypalResult = new PaypalResult();
        paypalResult.setPaymentId(entity.getPaymentId());
        paypalResult.setStatus(entity.getStatus());
        return paypalResult;
    }
}
