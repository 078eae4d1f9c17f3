/*
 * Tells the view model that a favourite deletion finished; the deleted favourite's own data is
 * ignored.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.search.listing.favorites.domain.DeleteFavorite

internal class DeleteFavoriteCompleteHandler(private val viewModel: AdsViewModel) : (DeleteFavorite) -> Unit {
    override fun invoke(favorite: DeleteFavorite) = viewModel.deleteFavoriteAdComplete()
}
