/*
 * Routes a favourite-deletion error to the view model's error handling for favourite updates.
 */
package com.oblera.android.smmx.ads.viewmodel

internal class DeleteFavoriteErrorHandler(private val viewModel: AdsViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = viewModel.updateFavoriteAdError(e)
}
