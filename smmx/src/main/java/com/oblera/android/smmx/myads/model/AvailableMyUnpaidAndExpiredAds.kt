/*
 * Two flags saying whether unpaid ads and expired ads are available.
 */
package com.oblera.android.smmx.myads.model

data class AvailableMyUnpaidAndExpiredAds(
    val availableUnpaidAds: Boolean,
    val availableExpiredAds: Boolean
)
