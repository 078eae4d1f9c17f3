/*
 * Binds handleGetCategoryLevelOneState on a fragment as a one-argument function of a nullable
 * StateData. Category state updates are routed to that fragment instance.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleGetCategoryLevelOneState].
 */
internal class GetCategoryLevelOneStateObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleGetCategoryLevelOneState", "handleGetCategoryLevelOneState(Lcom/oblera/android/core/view/StateData;)V", 0),
        Function1<StateData?, Unit> {
    /**
     * Passes the state, or null, straight to the bound fragment.
     */
    override fun invoke(data: StateData?) {
        (receiver as DevelopmentsAdDetailFragment).handleGetCategoryLevelOneState(data)
    }
}
