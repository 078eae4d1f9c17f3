/*
 * Success callback that holds the view model and forwards each PriceRecommenderData result to
 * priceRecommenderDataSuccess; the matching error callback sends failures to
 * priceRecommenderDataError.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderData

internal class AdDetailViewModelGetPriceRecommenderDataDisposable1 (private val viewModel: AdDetailViewModel) : ((PriceRecommenderData) -> Unit) {
    override fun invoke(priceRecommenderData: PriceRecommenderData) {
        viewModel.priceRecommenderDataSuccess(priceRecommenderData)
    }
}
