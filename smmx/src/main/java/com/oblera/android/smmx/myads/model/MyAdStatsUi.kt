/*
 * Pairs one week of ad statistics with a premium product stats item as one UI value.
 */
package com.oblera.android.smmx.myads.model

import com.oblera.android.payments.products.premium.domain.PremiumProductStatsItem
import com.oblera.android.search.listing.ads.domain.models.AdStatisticsWeek

data class MyAdStatsUi(
    val adStatisticsWeek: AdStatisticsWeek,
    val premiumProductStatsItem: PremiumProductStatsItem
)
