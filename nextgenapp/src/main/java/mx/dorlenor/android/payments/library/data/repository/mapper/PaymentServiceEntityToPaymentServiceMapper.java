/*
 * Builds the upload payload for a payment service call from a PaymentService. A ServiceRequest is
 * nested inside a PaymentServiceRequest, which is nested inside a PaymentServiceUpload. Only this
 * domain-to-upload direction works, and reverseMap throws. One shared instance is created lazily.
 */
package mx.dorlenor.android.payments.library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.android.payments.library.data.entity.PaymentServiceRequest;
import mx.dorlenor.android.payments.library.data.entity.PaymentServiceUpload;
import mx.dorlenor.android.payments.library.data.entity.ServiceRequest;
import mx.dorlenor.android.payments.library.domain.models.PaymentService;

public class PaymentServiceEntityToPaymentServiceMapper extends Mapper<PaymentService, PaymentServiceUpload> {

    private static PaymentServiceEntityToPaymentServiceMapper INSTANCE;

    public static PaymentServiceEntityToPaymentServiceMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PaymentServiceEntityToPaymentServiceMapper();
        }
        return INSTANCE;
    }

    @Override
    public PaymentServiceUpload map(PaymentService dto) {
        PaymentServiceUpload paymentServiceEntity = new PaymentServiceUpload();
        PaymentServiceRequest paymentServiceRequest = new PaymentServiceRequest();
        ServiceRequest serviceRequest = new ServiceRequest();

        // The optional identifiers are copied only when non-null, so absent values leave the
        // ServiceRequest's own defaults in place.
        if (dto.getAdId() != null) {
            serviceRequest.setAdId(dto.getAdId());
        }
        if (dto.getListId() != null) {
            serviceRequest.setListId(dto.getListId());
        }
        if (dto.getListOdAds() != null) {
            serviceRequest.setListOfAds(dto.getListOdAds());
        }
        if (dto.getRfc() != null) {
            serviceRequest.setRfc(dto.getRfc());
        }
        if (dto.getTokenId() != null) {
            serviceRequest.setTokenId(dto.getTokenId());
        }
        // A package id is sent only when it is positive. For example, 0 leaves the field unset,
        // while 12 is copied.
        if (dto.getPackageId() > 0) {
            serviceRequest.setPackageId(dto.getPackageId());
        }

        // These three values are copied unconditionally, nulls included. The channel is stored in
        // the request's where field.
        serviceRequest.setPaymentMethod(dto.getPaymentMethod());
        serviceRequest.setServiceType(dto.getServiceType());
        serviceRequest.setWhere(dto.getChannel());
        // The request must be attached to both wrappers before returning, or the upload would
        // carry no service data.
        paymentServiceRequest.setServiceRequest(serviceRequest);
        paymentServiceEntity.setPaymentServiceRequest(paymentServiceRequest);

        return paymentServiceEntity;
    }

    @Override
    public PaymentService reverseMap(PaymentServiceUpload entity) {
        throw new UnsupportedOperationException();
    }
}
