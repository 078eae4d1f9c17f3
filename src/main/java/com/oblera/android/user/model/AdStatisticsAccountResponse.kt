package com.oblera.android.user.model

import cg.c

/**
 * Every count arrives as a Double, even where the values are whole numbers.
 */
data class AdStatisticsAccountResponse(
    @c("mails") val mails: Double,
    @c("phone_views") val phoneViews: Double,
    @c("views") val views: Double,
    @c("calls") val calls: Double,
    @c("phone_view_leads") val phoneViewLeads: Double
)
