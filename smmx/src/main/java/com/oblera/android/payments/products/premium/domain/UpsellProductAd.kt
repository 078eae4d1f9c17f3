/*
 * Identifies an ad by id, together with its subject and thumbnail strings.
 */
package com.oblera.android.payments.products.premium.domain

data class UpsellProductAd(
    val adId: String,
    val subject: String,
    val thumbnail: String
)
