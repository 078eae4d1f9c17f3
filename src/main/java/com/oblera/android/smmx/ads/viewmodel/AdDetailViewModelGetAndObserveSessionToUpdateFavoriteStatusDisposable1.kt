/*
 * Success callback that holds the view model and hands each Session it receives to
 * getSessionComplete, keeping no state of its own.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.user.model.Session

internal class AdDetailViewModelGetAndObserveSessionToUpdateFavoriteStatusDisposable1 (private val viewModel: AdDetailViewModel) : ((Session) -> Unit) {
    override fun invoke(session: Session) {
        viewModel.getSessionComplete(session)
    }
}
