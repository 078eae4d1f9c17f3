/*
 * Converts ad statistics from the API into domain models, one for the week's day-by-day series and
 * one for overall totals.
 */
package com.oblera.android.search.listing.myads.data.model

import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.core.extension.formatMetricPrefix
import com.oblera.android.search.listing.ads.domain.models.AdStatistics
import com.oblera.android.search.listing.ads.domain.models.AdStatisticsWeek

/**
 * The daily mails, phone views, views and leads pass through unchanged, and only the dates are
 * reformatted.
 */
fun AdStatisticsWeekResponse.toAdStatisticsWeek(): AdStatisticsWeek {
    return AdStatisticsWeek(
        dates = groupedDay.toStatisticsDatesList(),
        mails = groupedDay.mails,
        phoneView = groupedDay.phoneView,
        views = groupedDay.views,
        phoneViewLeads = groupedDay.phoneViewLeads
    )
}

/**
 * Rewrites each yyyy-MM-dd date to a dd/MM day and month, dropping the year, with one output entry
 * per input date.
 */
fun AdStatisticsDayResponse.toStatisticsDatesList(): List<String> {
    return this.dates.map {
        it.changeDateFormat("yyyy-MM-dd", "dd/MM")
    }
}

/**
 * Unlike the weekly series, each total goes through formatMetricPrefix, so AdStatistics holds
 * formatted values instead of raw counts.
 */
fun AdStatisticsResponse.toAdStatistics(): AdStatistics {
    return AdStatistics(
        mails = total.mails.formatMetricPrefix(),
        phoneView = total.phoneView.formatMetricPrefix(),
        views = total.views.formatMetricPrefix(),
        phoneViewLeads = total.phoneViewLeads.formatMetricPrefix()
    )
}
