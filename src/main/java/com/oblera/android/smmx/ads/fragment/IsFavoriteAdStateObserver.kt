/*
 * Wraps the fragment's favorite-state handler as a one-argument function that takes a nullable
 * StateData.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReference

internal class IsFavoriteAdStateObserver(receiver: Any?): FunctionReference(1, receiver,
        AdDetailFragment::class.java, "handleIsFavoriteAdState", "handleIsFavoriteAdState(Lcom/oblera/android/core/view/StateData;)V", 0), (StateData?) -> Unit {

    /**
     * Casts the receiver to AdDetailFragment, so any other receiver fails here with
     * ClassCastException.
     */
    override fun invoke(p1: StateData?) =
            (this.receiver as AdDetailFragment).handleIsFavoriteAdState(p1)
}
