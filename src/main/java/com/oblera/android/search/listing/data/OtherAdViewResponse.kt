package com.oblera.android.search.listing.data

import cg.c

/**
 * View counters for an ad; each is null when its JSON field is missing.
 */
data class OtherAdViewResponse(
    @c("views")
    val views: Int?,
    @c("phone_views")
    val phoneViews: Int?,
    @c("mails")
    val mails: Int?
)
