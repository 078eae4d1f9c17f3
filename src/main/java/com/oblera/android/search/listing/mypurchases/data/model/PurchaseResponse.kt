package com.oblera.android.search.listing.mypurchases.data.model

import cg.c

/**
 * Each property carries its JSON key verbatim in the annotation, so a property can be renamed
 * without touching the wire name. Timestamps and the delivery date stay raw strings and are never
 * parsed here. Fees, the total and the shipment cost are Float, while disburseAmount and
 * shipmentDiscount are Int, so those two hold only whole numbers.
 */
data class PurchaseResponse(
    @c("createdAt") val createdAt: String,
    @c("orderID") val orderID: String,
    @c("status") val status: String,
    @c("type") val type: String,
    @c("sellerUUID") val sellerUUID: String,
    @c("listID") val listID: Int,
    @c("serviceFee") val serviceFee: Float,
    @c("paymentFee") val paymentFee: Float,
    @c("paymentID") val paymentID: String,
    @c("paymentProviderID") val paymentProviderID: String,
    @c("paymentMethod") val paymentMethod: String,
    @c("paymentStatus") val paymentStatus: String,
    @c("paymentLastChange") val paymentLastChange: String,
    @c("paymentTotalAmount") val paymentTotalAmount: Float,
    @c("disburseAmount") val disburseAmount: Int,
    @c("carrier") val carrier: String,
    @c("shipmentID") val shipmentID: String,
    @c("shipmentLastChange") val shipmentLastChange: String,
    @c("shipmentCost") val shipmentCost: Float,
    @c("shipmentDiscount") val shipmentDiscount: Int,
    @c("estimatedDeliveryDate") val estimatedDeliveryDate: String,
    @c("shipmentStatusID") val shipmentStatusID: Int,
    @c("shipmentStatusDescription") val shipmentStatusDescription: String,
    @c("trackingNumber") val trackingNumber: String,
    @c("trackingURL") val trackingURL: String,
    @c("lastChange") val lastChange: String,
    @c("globalLastChange") val globalLastChange: String,
    @c("returnable") val returnable: Boolean,
    @c("globalStatus") val globalStatus: String
)
