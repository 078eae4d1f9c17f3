/*
 * Callback that passes a nullable StateData unchanged to the fragment's handleSortedAdListState,
 * null included.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class HandleSortedAdListStateCallback(private val fragment: AdsFragment) :
    (StateData?) -> Unit {

    override fun invoke(stateData: StateData?) {
        fragment.handleSortedAdListState(stateData)
    }

}
