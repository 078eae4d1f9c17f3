/*
 * Binds the fragment's handleGetHiddenAdListIdsStateData as a function of a nullable StateData.
 * The name string and the call in invoke both use the full method name ending in StateData, unlike
 * the class name.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleGetHiddenAdListIdsStateData].
 */
internal class GetHiddenAdListIdsStateObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleGetHiddenAdListIdsStateData", "handleGetHiddenAdListIdsStateData(Lcom/oblera/android/core/view/StateData;)V", 0),
        Function1<StateData?, Unit> {
    /**
     * Forwards the hidden-ad-ids state unchanged, null included.
     */
    override fun invoke(data: StateData?) {
        (receiver as DevelopmentsAdDetailFragment).handleGetHiddenAdListIdsStateData(data)
    }
}
