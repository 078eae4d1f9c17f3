package com.oblera.android.search.listing.mysales.data.model

import cg.c

/**
 * The property orderID is annotated with "orderId", unlike "orderID" in SaleResponse. Renaming the
 * property leaves the annotation string unchanged, so edit each one separately.
 */
data class SellerAddressResponse(
    @c("type")
    val type: String,
    @c("orderId")
    val orderID: String,
    @c("interiorInfo")
    val interiorInfo: String,
    @c("exteriorInfo")
    val exteriorInfo: String,
    @c("regionId")
    val regionId: Int,
    @c("region")
    val region: String,
    @c("municipalityId")
    val municipalityId: Int,
    @c("municipality")
    val municipality: String,
    @c("areaId")
    val areaId: Int,
    @c("area")
    val area: String,
    @c("alias")
    val alias: String,
    @c("contact")
    val contact: String,
    @c("phone")
    val phone: String,
    @c("zipCode")
    val zipCode: String
)
