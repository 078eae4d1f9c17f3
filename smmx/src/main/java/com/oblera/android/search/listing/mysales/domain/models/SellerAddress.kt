/*
 * Flat immutable address record: each place level (region, municipality, area) carries both a
 * numeric id and a name, next to an order id, contact, phone and zip code.
 */
package com.oblera.android.search.listing.mysales.domain.models

data class SellerAddress(
    val type : String,
    val orderID : String,
    val interiorInfo : String,
    val exteriorInfo : String,
    val regionId : Int,
    val region : String,
    val municipalityId : Int,
    val municipality : String,
    val areaId : Int,
    val area : String,
    val alias : String,
    val contact : String,
    val phone : String,
    val zipCode : String
)
