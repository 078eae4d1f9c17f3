/*
 * Wraps the fragment's handleGetSimilarAdsState as a function of a nullable StateData. Similar-ads
 * state updates are delivered to the one fragment bound at construction.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleGetSimilarAdsState].
 */
internal class GetSimilarAdsStateObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleGetSimilarAdsState", "handleGetSimilarAdsState(Lcom/oblera/android/core/view/StateData;)V", 0),
        Function1<StateData?, Unit> {
    /**
     * Passes the state, or null, straight to the fragment without filtering.
     */
    override fun invoke(data: StateData?) {
        (receiver as DevelopmentsAdDetailFragment).handleGetSimilarAdsState(data)
    }
}
