/*
 * Stores the given ids under the session's accountId through the view model's use case, then emits
 * that same id list as a Single.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.user.model.Session
import com.oblera.android.core.extension.Single

internal class StoreFavoriteIds(private val viewModel: HomeViewModel, private val session: Session) : Function1<List<String>, Single<out List<String>>> {
    override fun invoke(newList: List<String>): Single<List<String>> =
        viewModel.storeFavoriteAdUseCase.storeFavoriteAdIdsList(newList, session.accountId).toSingle { newList }
}
