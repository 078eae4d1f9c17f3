/*
 * Outermost purchase request, nesting payment_service_request, then service_request, then the
 * ServiceRequestEntity fields.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

public class PurchaseDataRequestEntity {

    @SerializedName("payment_service_request")
    public PaymentServiceRequestEntity paymentServiceRequestEntity;

}
