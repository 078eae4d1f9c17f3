/*
 * Hands each received session to the view model so it fetches and observes the hidden ad ids.
 */
package com.oblera.android.smmx.ads.viewmodel

import com.oblera.android.user.model.Session

internal class FetchHiddenAdListIdsForSession(private val viewModel: AdsViewModel) : (Session) -> Unit {
    override fun invoke(session: Session) = viewModel.fetchAndObserveHiddenAdListIds(session)
}
