/*
 * Selector that picks the refresh state out of LoadStates, used as the distinctUntilChangedBy key.
 */
package com.oblera.android.smmx.ads.fragment

import androidx.paging.LoadState
import androidx.paging.LoadStates

internal object RefreshLoadStateSelector : (LoadStates) -> LoadState {

    override operator fun invoke(loadStates: LoadStates): LoadState {
        return loadStates.refresh
    }

}
