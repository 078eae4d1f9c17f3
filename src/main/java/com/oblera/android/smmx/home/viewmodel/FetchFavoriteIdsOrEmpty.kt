/*
 * Ignores the category list and yields the session's favorite ad ids as a Single, falling back to
 * an empty list.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.categories.domain.Category
import com.oblera.android.core.extension.toSingle
import com.oblera.android.user.model.Session
import com.oblera.android.core.extension.Single

internal class FetchFavoriteIdsOrEmpty(private val session: Session, private val viewModel: HomeViewModel) :
    Function1<List<Category>, Single<out List<String>>> {
    override fun invoke(list: List<Category>): Single<out List<String>> =
        when {
            // Authenticated sessions query the view model's use case, and a failed fetch becomes
            // an empty list instead of an error.
            session.isUserAuthenticated ->
                viewModel
                    .getFavoriteAdIdsUseCase.fetchFavoriteAdIdsList(session)
                    .onErrorReturn { emptyList() }
            else -> emptyList<String>().toSingle()
        }
}
