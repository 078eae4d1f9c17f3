/*
 * Holds the display data for an expired ad, with every field kept as a string.
 */
package com.oblera.android.search.listing.myads.domain.model

data class ExpiredAd(
    val adId: String,
    val listId: String,
    val subject: String,
    val image: String,
    val category: String,
    val deletedAt: String
)
