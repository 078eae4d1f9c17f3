package com.oblera.android.user.model

import cg.c

/**
 * The response keys addresses by id; callers read its first entry.
 */
data class AddressByIdResponse(
    @c("addresses")
    val addressResponse: Map<String, AddressInformationResponse>
)
