/*
 * Wraps the fragment's handler for storing or deleting a favorite ad as a function taking nullable
 * StateData.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReference

internal class StoreOrDeleteFavoriteAdStateObserver(receiver: Any?) : FunctionReference(1,
        receiver, AdDetailFragment::class.java, "handleStoreOrDeleteFavoriteAdState",
        "handleStoreOrDeleteFavoriteAdState(Lcom/oblera/android/core/view/StateData;)V",
        0), (StateData?) -> Unit {

    /**
     * Works only when the receiver passed to the constructor is an AdDetailFragment; a null
     * StateData is forwarded as is.
     */
    override fun invoke(p1: StateData?) =
            (this.receiver as AdDetailFragment).handleStoreOrDeleteFavoriteAdState(p1)
}
