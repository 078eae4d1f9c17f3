/*
 * Callback that passes a nullable StateData unchanged to the fragment's
 * handleLoadMoreHighlightAdsState, with null included as well.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class HandleLoadMoreHighlightAdsStateCallback(private val fragment: AdsFragment) :
    (StateData?) -> Unit {

    override fun invoke(stateData: StateData?) {
        fragment.handleLoadMoreHighlightAdsState(stateData)
    }

}
