/*
 * Error callback that passes the throwable to the view model's priceRecommenderDataError instead
 * of logging it.
 */
package com.oblera.android.smmx.ads.viewmodel

internal class AdDetailViewModelGetPriceRecommenderDataDisposable2 (private val viewModel: AdDetailViewModel) : ((Throwable) -> Unit) {
    override fun invoke(error: Throwable) {
        viewModel.priceRecommenderDataError(error)
    }
}
