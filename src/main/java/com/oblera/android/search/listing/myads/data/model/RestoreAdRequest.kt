package com.oblera.android.search.listing.myads.data.model

import cg.c

/**
 * The request body sends the ad under the JSON key "list_id", which differs from the property
 * name.
 */
data class RestoreAdRequest(
    @c("list_id") val listId: String
)
