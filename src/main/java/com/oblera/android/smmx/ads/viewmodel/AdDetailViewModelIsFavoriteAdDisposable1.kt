/*
 * Success callback that passes the received favorite flag unchanged to the view model's
 * isFavoriteAdSuccess.
 */
package com.oblera.android.smmx.ads.viewmodel

internal class AdDetailViewModelIsFavoriteAdDisposable1 (private val viewModel: AdDetailViewModel) : ((Boolean) -> Unit) {
    override fun invoke(isFavorite: Boolean) {
        viewModel.isFavoriteAdSuccess(isFavorite)
    }
}
