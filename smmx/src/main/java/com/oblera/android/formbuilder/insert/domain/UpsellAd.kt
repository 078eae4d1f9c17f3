/*
 * Immutable value describing one ad, its category and region maps, and its price.
 */
package com.oblera.android.formbuilder.insert.domain

data class UpsellAd(
    val adId: String,
    val subject: String,
    val thumbnail: String,
    val categoryMap: Map<String, String>,
    val regionMap: Map<String, String>,
    val currency: String,
    val price: Int
)
