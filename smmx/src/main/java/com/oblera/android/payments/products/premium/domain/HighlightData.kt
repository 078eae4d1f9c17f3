/*
 * Result of getHighlightAds, holding a list of id strings together with a status string.
 */
package com.oblera.android.payments.products.premium.domain

data class HighlightData(
    val listIds: List<String>,
    val status: String,
)
