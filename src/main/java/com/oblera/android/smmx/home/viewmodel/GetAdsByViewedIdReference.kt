/*
 * Forwards each viewed-ad list to the view model's getAdsByViewedId and returns nothing itself.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.search.listing.viewedads.data.datasoruce.model.ViewedAd

internal class GetAdsByViewedIdReference(private val viewModel: HomeViewModel) : Function1<List<ViewedAd>, Unit> {
    override fun invoke(viewedAds: List<ViewedAd>) {
        viewModel.getAdsByViewedId(viewedAds)
    }
}
