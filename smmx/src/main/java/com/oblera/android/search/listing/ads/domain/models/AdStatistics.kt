/*
 * Parcelable ad counters for mails, phone views, views and phone-view leads, all held as strings.
 * empty() sets every counter to "0" rather than blank.
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdStatistics(
    val mails: String,
    val phoneView: String,
    val views: String,
    val phoneViewLeads: String
) : Parcelable {
    companion object {
        fun empty(): AdStatistics = AdStatistics(
            mails = "0",
            phoneView = "0",
            views = "0",
            phoneViewLeads = "0"
        )
    }
}
