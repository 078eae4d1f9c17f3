package com.oblera.android.search.listing.data

import cg.c

/**
 * Account block of an ad; only name is required.
 */
data class AdAccountResponse(
    @c("name")
    val name: String,
    @c("since")
    val since: String?,
    @c("user_uuid")
    val userUuid: String?
)
