/*
 * Wraps handleGetPhoneState on a fragment as a function of a nullable StateData. Phone-lookup
 * state then flows to the fragment that was bound.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleGetPhoneState].
 */
internal class GetPhoneStateObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleGetPhoneState", "handleGetPhoneState(Lcom/oblera/android/core/view/StateData;)V", 0),
        Function1<StateData?, Unit> {
    /**
     * Casts the receiver to the fragment and passes data through as is.
     */
    override fun invoke(data: StateData?) {
        (receiver as DevelopmentsAdDetailFragment).handleGetPhoneState(data)
    }
}
