/*
 * Scrolls the ads list to position 0 each time the refresh state changes and the new refresh state
 * is NotLoading.
 */
package com.oblera.android.smmx.ads.fragment

import androidx.paging.LoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

private suspend fun AdsFragment.scrollListToTop(loadStates: LoadStates) {
    with(binding.adsRecyclerView) {
        scrollToPosition(0)
    }
}

internal suspend fun AdsFragment.observeRefreshLoadStates(stateFlow: Flow<LoadStates>) {
    // Deduplicating by refresh first keeps append or prepend updates from causing a scroll.
    NotLoadingRefreshFlow(
        stateFlow.distinctUntilChangedBy(RefreshLoadStateSelector)
    ).collectLatest(this::scrollListToTop)
}
