/*
 * Exposes the fragment's similar-ads handler as a function object that receives nullable StateData
 * updates.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReference

internal class SimilarAdsStateObserver(receiver: Any?): FunctionReference(1, receiver,
        AdDetailFragment::class.java, "handleGetSimilarAdsState", "handleGetSimilarAdsState(Lcom/oblera/android/core/view/StateData;)V", 0), (StateData?) -> Unit {

    /**
     * Casts the receiver to AdDetailFragment and calls its similar-ads handler.
     */
    override fun invoke(p1: StateData?) =
            (this.receiver as AdDetailFragment).handleGetSimilarAdsState(p1)
}
