/*
 * Passes a favorite ad list, together with the session fixed at construction, to the view model's
 * handleFavoritesResponse.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.user.model.Session

internal class HandleFavoritesResponse(private val viewModel: HomeViewModel, private val session: Session) : Function1<List<AdList>, Unit> {
    override fun invoke(favoriteAdList: List<AdList>) {
        viewModel.handleFavoritesResponse(session, favoriteAdList)
    }
}
