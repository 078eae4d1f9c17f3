/*
 * Holds one sale record parsed by Gson from JSON, gathering order, payment, shipment and tracking
 * details in one flat, immutable object. Each property is bound to its JSON key by
 * @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.oblera.android.search.listing.mysales.data.model

import com.google.gson.annotations.SerializedName

/**
 * Status is tracked at several levels, each with its own last-change string: status,
 * paymentStatus, shipmentStatusID with its description, and globalStatus. All timestamps stay as
 * raw strings. Fees, shipment cost, payment total and disbursement are Float values taken as sent.
 */
data class SaleResponse(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("orderID")
    val orderID: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("buyerUUID")
    val buyerUUID: String,
    @SerializedName("listID")
    val listID: Int,
    @SerializedName("serviceFee")
    val serviceFee: Float,
    @SerializedName("paymentFee")
    val paymentFee: Float,
    @SerializedName("paymentID")
    val paymentID: String,
    @SerializedName("paymentStatus")
    val paymentStatus: String,
    @SerializedName("paymentLastChange")
    val paymentLastChange: String,
    @SerializedName("paymentTotalAmount")
    val paymentTotalAmount: Float,
    @SerializedName("disburseAmount")
    val disburseAmount: Float,
    @SerializedName("shipmentLabel")
    val shipmentLabel: String,
    @SerializedName("carrier")
    val carrier: String,
    @SerializedName("shipmentID")
    val shipmentID: String,
    @SerializedName("shipmentLastChange")
    val shipmentLastChange: String,
    @SerializedName("shipmentCost")
    val shipmentCost: Float,
    @SerializedName("shipmentStatusID")
    val shipmentStatusID: Int,
    @SerializedName("shipmentStatusDescription")
    val shipmentStatusDescription: String,
    @SerializedName("trackingNumber")
    val trackingNumber: String,
    @SerializedName("trackingURL")
    val trackingURL: String,
    @SerializedName("lastChange")
    val lastChange: String,
    @SerializedName("globalLastChange")
    val globalLastChange: String,
    @SerializedName("returnable")
    val returnable: Boolean,
    @SerializedName("globalStatus")
    val globalStatus: String
)
