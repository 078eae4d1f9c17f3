/*
 * Plain holder for optional payment metadata; every field defaults to null.
 */
package com.oblera.android.payments.shopping.pay.domain

data class PaymentPremiumMetadata(
    val oxxoReference: String? = null,
    val links: List<Link>? = null,
    val tokenId: String? = null,
    val status: String? = null
)
