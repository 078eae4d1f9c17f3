/*
 * Callback that passes a nullable StateData unchanged to the fragment's
 * handleStoreOrDeleteFavoriteAdState, with null included as well.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class HandleStoreOrDeleteFavoriteAdStateCallback(private val fragment: AdsFragment) :
    (StateData?) -> Unit {

    override fun invoke(stateData: StateData?) {
        fragment.handleStoreOrDeleteFavoriteAdState(stateData)
    }

}
