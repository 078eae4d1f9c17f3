/*
 * Holds a string-keyed map of dates alongside one seller address, as immutable data.
 */
package com.oblera.android.search.listing.mysales.domain.models

data class PickupInformation(
    val dates: Map<String,String>,
    val sellerAddress: SellerAddress
)
