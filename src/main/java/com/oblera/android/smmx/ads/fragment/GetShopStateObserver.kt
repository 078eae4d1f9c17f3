/*
 * Binds handleGetShopState on a fragment as a function of a nullable StateData. Shop state updates
 * then go only to that fragment.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleGetShopState].
 */
internal class GetShopStateObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleGetShopState", "handleGetShopState(Lcom/oblera/android/core/view/StateData;)V", 0),
        Function1<StateData?, Unit> {
    /**
     * The cast relies on receiver being the constructor's fragment, and data is passed on
     * unchanged.
     */
    override fun invoke(data: StateData?) {
        (receiver as DevelopmentsAdDetailFragment).handleGetShopState(data)
    }
}
