/*
 * Forwards each favorite flag to isFavoriteAdSuccess, the same handler that
 * IsFavoriteAdDisposable1 calls.
 */
package com.oblera.android.smmx.ads.viewmodel

internal class AdDetailViewModelIsFavoriteAdObserverDisposable2 (private val viewModel: AdDetailViewModel) : ((Boolean) -> Unit){
    override fun invoke(p1: Boolean) {
        viewModel.isFavoriteAdSuccess(p1)
    }
}
