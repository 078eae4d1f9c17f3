package com.oblera.android.search.listing.myads.data.model

import cg.c

/**
 * The counts are Long, so totals above Int.MAX_VALUE still parse.
 */
data class TotalAdStatisticsResponse(
    @c("mails") val mails: Long,
    @c("phone_views") val phoneView: Long,
    @c("views") val views: Long,
    @c("phone_view_leads") val phoneViewLeads: Long,
)
