/*
 * Resolves a mapper from its simple class name and returns that mapper's shared instance. Callers
 * can therefore obtain mappers without referencing their classes. The factory itself is a lazily
 * created singleton.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;

public class PaymentsMapperFactory {

    private static PaymentsMapperFactory INSTANCE;

    public static PaymentsMapperFactory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PaymentsMapperFactory();
        }
        return INSTANCE;
    }

    /**
     * Matching is an exact, case-sensitive comparison against getSimpleName(). For example,
     * "PaypalResultToPaypalResponseMapper" returns
     * PaypalResultToPaypalResponseMapper.getInstance(). Any other name, including a fully
     * qualified one, returns null. A null className throws NullPointerException from equals. The
     * return type is the raw Mapper, so callers choose the generic types themselves.
     */
    public Mapper create(String className) {
        // Stays null when no branch matches. Only the thirteen names tested below produce a
        // mapper, so asking for AvailableProductMapper, PremiumPackageMapper or
        // RequiredProductMapper yields null.
        Mapper mapper = null;
        if (className.equals(InvoiceDataResponseToInvoiceDataMapper.class.getSimpleName())) {
            mapper = InvoiceDataResponseToInvoiceDataMapper.getInstance();
        } else if (className.equals(PaymentMethodsEntityToPaymentMethodsMapper.class.getSimpleName())) {
            mapper = PaymentMethodsEntityToPaymentMethodsMapper.getInstance();
        } else if (className.equals(PaymentResultToPaymentServiceResponseMapper.class.getSimpleName())) {
            mapper = PaymentResultToPaymentServiceResponseMapper.getInstance();
        } else if (className.equals(PaymentServiceEntityToPaymentServiceMapper.class.getSimpleName())) {
            mapper = PaymentServiceEntityToPaymentServiceMapper.getInstance();
        } else if (className.equals(PaypalResultToPaypalResponseMapper.class.getSimpleName())) {
            mapper = PaypalResultToPaypalResponseMapper.getInstance();
        } else if (className.equals(PointsPackageEntityToPointsPackageMapper.class.getSimpleName())) {
            mapper = PointsPackageEntityToPointsPackageMapper.getInstance();
        } else if (className.equals(PointsProductsEntityToPointsProductsMapper.class.getSimpleName())) {
            mapper = PointsProductsEntityToPointsProductsMapper.getInstance();
        } else if (className.equals(PremiumProductResultToPremiumProductsMapper.class.getSimpleName())) {
            mapper = PremiumProductResultToPremiumProductsMapper.getInstance();
        } else if (className.equals(PriceEntityToPriceMapper.class.getSimpleName())) {
            mapper = PriceEntityToPriceMapper.getInstance();
        } else if (className.equals(PublicProductResultToPublicProductsMapper.class.getSimpleName())) {
            mapper = PublicProductResultToPublicProductsMapper.getInstance();
        } else if (className.equals(InsertionFeeProductsMapper.class.getSimpleName())) {
            mapper = InsertionFeeProductsMapper.getInstance();
        } else if (className.equals(InsertionFeePaymentMethodsEntityToPaymentMethodsMapper.class.getSimpleName())) {
            mapper = InsertionFeePaymentMethodsEntityToPaymentMethodsMapper.getInstance();
        } else if (className.equals(InsertionFeePriceEntityToPriceMapper.class.getSimpleName())) {
            mapper = InsertionFeePriceEntityToPriceMapper.getInstance();
        }
        return mapper;
    }
}
