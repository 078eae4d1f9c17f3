/*
 * Holds one purchase as a flat, immutable record of its order, payment, shipment and tracking
 * fields; GetMyPurchasesUseCase emits a list of these records.
 */
package com.oblera.android.search.listing.mypurchases.domain.models

/**
 * Dates and change times stay raw strings here, unparsed; amounts mix Float and Int, so sums
 * across them need a conversion, and RequestPurchaseReturnUseCase never reads returnable.
 */
data class MyPurchases(
    val createdAt: String,
        val orderID: String,
        val status: String,
        val type: String,
        val sellerUUID: String,
        val listID: Int,
        val serviceFee: Float,
        val paymentFee: Float,
        val paymentID: String,
        val paymentProviderID: String,
        val paymentMethod: String,
        val paymentStatus: String,
        val paymentLastChange: String,
        val paymentTotalAmount: Float,
        val disburseAmount: Int,
        val carrier: String,
        val shipmentID: String,
        val shipmentLastChange: String,
        val shipmentCost: Float,
        val shipmentDiscount: Int,
        val estimatedDeliveryDate: String,
        val shipmentStatusID: Int,
        val shipmentStatusDescription: String,
        val trackingNumber: String,
        val trackingURL: String,
        val lastChange: String,
        val globalLastChange: String,
        val returnable: Boolean,
        val globalStatus: String
)
