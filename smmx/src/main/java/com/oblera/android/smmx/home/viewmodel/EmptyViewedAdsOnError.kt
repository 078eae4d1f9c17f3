/*
 * Replaces any error with an empty viewed-ad list, dropping the throwable without logging it.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAd

internal object EmptyViewedAdsOnError : Function1<Throwable, List<ViewedAd>> {
    override fun invoke(e: Throwable): List<ViewedAd> = emptyList()
}
