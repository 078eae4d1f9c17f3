package com.oblera.android.user.model

import cg.c

/**
 * Every field is nullable since the server may omit any of them.
 */
data class AddressInformationResponse(
    @c("exteriorInfo")
    val exteriorInfo: String?,
    @c("interiorInfo")
    val interiorInfo: String?,
    @c("region")
    val region: Int?,
    @c("municipality")
    val municipality: Int?,
    @c("area")
    val area: Int?,
    @c("alias")
    val alias: String?,
    @c("contact")
    val contact: String?,
    @c("phone")
    val phone: String?,
    @c("zipCode")
    val zipCode: String?,
)
