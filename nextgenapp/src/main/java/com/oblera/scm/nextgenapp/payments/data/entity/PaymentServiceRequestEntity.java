/*
 * Middle layer of the purchase request, nesting ServiceRequestEntity under service_request.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

public class PaymentServiceRequestEntity {

    @SerializedName("service_request")
    public ServiceRequestEntity serviceRequestEntity;
}
