/*
 * Turns the fragment's handleAdUnitsState into a function of a nullable StateData. Ad-units state
 * updates reach only the one fragment instance that was bound.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleAdUnitsState].
 */
internal class AdUnitsStateObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleAdUnitsState", "handleAdUnitsState(Lcom/oblera/android/core/view/StateData;)V", 0),
        Function1<StateData?, Unit> {
    /**
     * A null StateData is passed on as null; the fragment decides how to handle it.
     */
    override fun invoke(data: StateData?) {
        (receiver as DevelopmentsAdDetailFragment).handleAdUnitsState(data)
    }
}
