/*
 * Carries the purchase parameters, nested two levels deep inside PurchaseDataRequestEntity;
 * multi-word fields take snake_case JSON names, while where, rfc and ads keep their Java names as
 * keys.
 */
package com.oblera.scm.nextgenapp.payments.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceRequestEntity {

    @SerializedName("payment_method")
    public String paymentMethod;

    @SerializedName("service_type")
    public String serviceType;

    public String where;

    public String rfc;

    public ArrayList<Integer> ads;

    @SerializedName("package_id")
    public String packageId;

    @SerializedName("token_id")
    public String tokenId;

    @SerializedName("list_id")
    public String listId;

    @SerializedName("ad_id")
    public String adId;
}
