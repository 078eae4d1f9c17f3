/*
 * Holds one ad's display data. Its counts are strings, and only the category code is an Int.
 */
package com.oblera.android.search.listing.myads.domain.model

data class PopularAd(
    val subject: String,
    val thumbnail: String,
    val views: String,
    val phoneViews: String,
    val mails: String,
    val phoneViewsLeads: String,
    val categoryCode: Int
)
