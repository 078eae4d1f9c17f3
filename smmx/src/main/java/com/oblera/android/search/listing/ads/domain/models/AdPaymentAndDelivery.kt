/*
 * Immutable record of one ad's ids, price, title, status and image entries.
 */
package com.oblera.android.search.listing.ads.domain.models

data class AdPaymentAndDelivery(
    val listID: Int,
    val price: Float,
    val adID: String,
    val title: String,
    val status: String,
    val name: List<ImagePaymentAndDelivery>
)
