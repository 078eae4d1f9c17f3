/*
 * Exposes handleIsFavoriteAdState on a fragment as a function of a nullable StateData.
 * Favorite-status state then reaches that fragment instance through a plain function value.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleIsFavoriteAdState].
 */
internal class DevelopmentsIsFavoriteAdStateObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleIsFavoriteAdState", "handleIsFavoriteAdState(Lcom/oblera/android/core/view/StateData;)V", 0),
        Function1<StateData?, Unit> {
    /**
     * Forwards data unchanged to the bound fragment, null included.
     */
    override fun invoke(data: StateData?) {
        (receiver as DevelopmentsAdDetailFragment).handleIsFavoriteAdState(data)
    }
}
