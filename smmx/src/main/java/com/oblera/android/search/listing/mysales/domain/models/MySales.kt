/*
 * Holds one sale as flat values covering order, payment, shipment and tracking data, with
 * timestamps as strings and amounts as Float.
 */
package com.oblera.android.search.listing.mysales.domain.models

/**
 * As a data class, two instances are equal when every field matches, and copy can change single
 * fields; no field is nullable, so each one must be supplied.
 */
data class MySales(
    val createdAt: String,
    val orderID: String,
    val status: String,
    val type: String,
    val buyerUUID: String,
    val listID: Int,
    val serviceFee: Float,
    val paymentFee: Float,
    val paymentID: String,
    val paymentStatus: String,
    val paymentLastChange: String,
    val paymentTotalAmount: Float,
    val disburseAmount: Float,
    val shipmentLabel: String,
    val carrier: String,
    val shipmentID: String,
    val shipmentLastChange: String,
    val shipmentCost: Float,
    val shipmentStatusID: Int,
    val shipmentStatusDescription: String,
    val trackingNumber: String,
    val trackingURL: String,
    val lastChange: String,
    val globalLastChange: String,
    val returnable: Boolean,
    val globalStatus: String
    )
