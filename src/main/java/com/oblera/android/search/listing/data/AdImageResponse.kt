package com.oblera.android.search.listing.data

import cg.c

/**
 * JSON key is capitalised "Name", unlike the other responses.
 */
data class AdImageResponse(
    @c("Name")
    val name: String
)
