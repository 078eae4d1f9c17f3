/*
 * Turns a bare payment-method type string into a PaymentMethod. The mapper is handed out as one
 * lazily created shared instance.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;

public class InsertionFeePaymentMethodsEntityToPaymentMethodsMapper
        extends Mapper<PaymentMethod, String> {

    private static InsertionFeePaymentMethodsEntityToPaymentMethodsMapper INSTANCE;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static InsertionFeePaymentMethodsEntityToPaymentMethodsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new InsertionFeePaymentMethodsEntityToPaymentMethodsMapper();
        }
        return INSTANCE;
    }

    /**
     * Only the string-to-model direction is supported, so calling map always throws
     * UnsupportedOperationException.
     */
    @Override
    public String map(PaymentMethod dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PaymentMethod reverseMap(String entity) {
        // The whole string becomes the type. For example, "card" yields a PaymentMethod whose type
        // is "card", and no other field is set.
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setType(entity);
        return paymentMethod;
    }
}
