/*
 * Bundles units sharing a room count with their lowest price.
 */
package com.oblera.android.search.listing.developments.domain.model

data class AdUnitGroup(
    val roomSize: Int,
    val minimumPrice: Int,
    val adUnitList: List<AdUnit>,
)
