/*
 * Holds one purchase record that Gson decodes from JSON. Each property is bound to the key named
 * in its @SerializedName annotation, so renaming a Kotlin property leaves the wire key unchanged.
 * Order, payment, shipment and tracking details are flattened into one immutable value, and dates
 * and timestamps stay as raw strings.
 */
package com.oblera.android.search.listing.mypurchases.data.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover every property. The money fields are Float,
 * but disburseAmount and shipmentDiscount are Int, so their JSON values must be whole numbers for
 * Gson to read them; for example, 12.5 fails while 12 parses.
 */
data class PurchaseResponse(
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("orderID") val orderID: String,
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: String,
    @SerializedName("sellerUUID") val sellerUUID: String,
    @SerializedName("listID") val listID: Int,
    @SerializedName("serviceFee") val serviceFee: Float,
    @SerializedName("paymentFee") val paymentFee: Float,
    @SerializedName("paymentID") val paymentID: String,
    @SerializedName("paymentProviderID") val paymentProviderID: String,
    @SerializedName("paymentMethod") val paymentMethod: String,
    @SerializedName("paymentStatus") val paymentStatus: String,
    @SerializedName("paymentLastChange") val paymentLastChange: String,
    @SerializedName("paymentTotalAmount") val paymentTotalAmount: Float,
    @SerializedName("disburseAmount") val disburseAmount: Int,
    @SerializedName("carrier") val carrier: String,
    @SerializedName("shipmentID") val shipmentID: String,
    @SerializedName("shipmentLastChange") val shipmentLastChange: String,
    @SerializedName("shipmentCost") val shipmentCost: Float,
    @SerializedName("shipmentDiscount") val shipmentDiscount: Int,
    @SerializedName("estimatedDeliveryDate") val estimatedDeliveryDate: String,
    @SerializedName("shipmentStatusID") val shipmentStatusID: Int,
    @SerializedName("shipmentStatusDescription") val shipmentStatusDescription: String,
    @SerializedName("trackingNumber") val trackingNumber: String,
    @SerializedName("trackingURL") val trackingURL: String,
    @SerializedName("lastChange") val lastChange: String,
    @SerializedName("globalLastChange") val globalLastChange: String,
    @SerializedName("returnable") val returnable: Boolean,
    @SerializedName("globalStatus") val globalStatus: String
)
