package com.oblera.android.search.listing.data

import cg.c

/**
 * Number of interested users; null when the JSON has no "interested" field.
 */
data class InterestedResponse(
    @c("interested")
    val interestedUsers: Int?
)
