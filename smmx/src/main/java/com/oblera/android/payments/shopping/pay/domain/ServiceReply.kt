/*
 * Immutable reply pairing a required status and barcode with an optional metadata status.
 */
package com.oblera.android.payments.shopping.pay.domain

data class ServiceReply(
    val status: String,
    val barcode: String,
    val metadataStatus: String?
)
