/*
 * Exposes the fragment's handleAdUnitsEvent as a function value that takes an AdUnitGroupUi. The
 * name and descriptor passed to FunctionReferenceImpl identify that method, and the arity 1
 * matches its single parameter.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.ui.widget.ads.developments.model.AdUnitGroupUi
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleAdUnitsEvent].
 */
internal class AdUnitsEventObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleAdUnitsEvent",
                "handleAdUnitsEvent(Lcom/oblera/android/ui/widget/ads/developments/model/AdUnitGroupUi;)V", 0),
        Function1<AdUnitGroupUi, Unit> {
    /**
     * Hands the group to the bound fragment without copying or checking it.
     */
    override fun invoke(group: AdUnitGroupUi) {
        (receiver as DevelopmentsAdDetailFragment).handleAdUnitsEvent(group)
    }
}
