/*
 * Binds handleAddHiddenAdState on a given fragment as a function of a nullable StateData. Code
 * that emits this state can then call the fragment without knowing its type.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleAddHiddenAdState].
 */
internal class AddHiddenAdStateObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleAddHiddenAdState", "handleAddHiddenAdState(Lcom/oblera/android/core/view/StateData;)V", 0),
        Function1<StateData?, Unit> {
    /**
     * Passes data through unchanged, null included.
     */
    override fun invoke(data: StateData?) {
        (receiver as DevelopmentsAdDetailFragment).handleAddHiddenAdState(data)
    }
}
