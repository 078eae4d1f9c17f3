package com.oblera.android.search.listing.mysales.data.model

import cg.c

/**
 * Every property is non-null with no default, so each value must be supplied. Money amounts are
 * Float, which holds binary approximations: 0.1 is not stored exactly, so sums can drift.
 * Timestamps such as createdAt and lastChange stay raw Strings and are never parsed here.
 */
data class SaleResponse(
    @c("createdAt")
    val createdAt: String,
    @c("orderID")
    val orderID: String,
    @c("status")
    val status: String,
    @c("type")
    val type: String,
    @c("buyerUUID")
    val buyerUUID: String,
    @c("listID")
    val listID: Int,
    @c("serviceFee")
    val serviceFee: Float,
    @c("paymentFee")
    val paymentFee: Float,
    @c("paymentID")
    val paymentID: String,
    @c("paymentStatus")
    val paymentStatus: String,
    @c("paymentLastChange")
    val paymentLastChange: String,
    @c("paymentTotalAmount")
    val paymentTotalAmount: Float,
    @c("disburseAmount")
    val disburseAmount: Float,
    @c("shipmentLabel")
    val shipmentLabel: String,
    @c("carrier")
    val carrier: String,
    @c("shipmentID")
    val shipmentID: String,
    @c("shipmentLastChange")
    val shipmentLastChange: String,
    @c("shipmentCost")
    val shipmentCost: Float,
    @c("shipmentStatusID")
    val shipmentStatusID: Int,
    @c("shipmentStatusDescription")
    val shipmentStatusDescription: String,
    @c("trackingNumber")
    val trackingNumber: String,
    @c("trackingURL")
    val trackingURL: String,
    @c("lastChange")
    val lastChange: String,
    @c("globalLastChange")
    val globalLastChange: String,
    @c("returnable")
    val returnable: Boolean,
    @c("globalStatus")
    val globalStatus: String
)
