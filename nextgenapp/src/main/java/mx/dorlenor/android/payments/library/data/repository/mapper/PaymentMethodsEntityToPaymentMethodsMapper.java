/*
 * Reads the type of a PayMethodEntity into a new PaymentMethod. The mapper is exposed through a
 * lazily created shared instance, and only the entity-to-domain direction is supported.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.PayMethodEntity;
import mx.dorlenor.android.payments.library.domain.models.PaymentMethod;

public class PaymentMethodsEntityToPaymentMethodsMapper
        extends Mapper<PaymentMethod, PayMethodEntity> {

    private static PaymentMethodsEntityToPaymentMethodsMapper INSTANCE;

    public static PaymentMethodsEntityToPaymentMethodsMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PaymentMethodsEntityToPaymentMethodsMapper();
        }
        return INSTANCE;
    }

    /**
     * Always throws UnsupportedOperationException, so PaymentMethod cannot be turned back into a
     * PayMethodEntity here.
     */
    @Override
    public PayMethodEntity map(PaymentMethod dto) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PaymentMethod reverseMap(PayMethodEntity entity) {
        // Only the type is copied. The value comes from the entity's getter rather than from a raw
        // string, as it does in the insertion-fee mapper.
        PaymentMethod paymentMethod = new PaymentMethod();
        paymentMethod.setType(entity.getType());
        return paymentMethod;
    }
}
