/*
 * Collects combined paging load states and passes each to the fragment's checkPagingLoadState;
 * collectLatest cancels a still-running check once a newer state arrives.
 */
package com.oblera.android.smmx.ads.fragment

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun AdsFragment.onPagingLoadStates(loadStates: CombinedLoadStates) {
    checkPagingLoadState(loadStates)
}

internal suspend fun AdsFragment.observePagingLoadStates(stateFlow: Flow<CombinedLoadStates>) {
    stateFlow
        .collectLatest(this::onPagingLoadStates)
}
