/*
 * Callback that passes a nullable StateData unchanged to the fragment's handleHighlightAdsState,
 * null included.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class HandleHighlightAdsStateCallback(private val fragment: AdsFragment) :
    (StateData?) -> Unit {

    override fun invoke(stateData: StateData?) {
        fragment.handleHighlightAdsState(stateData)
    }

}
