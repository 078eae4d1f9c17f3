/*
 * Wraps the fragment's handleShopEvent as a function of one String. A shop event given to this
 * function reaches the fragment that was bound.
 */
package com.oblera.android.smmx.ads.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleShopEvent].
 */
internal class DevelopmentsShopEventObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleShopEvent", "handleShopEvent(Ljava/lang/String;)V", 0),
        Function1<String, Unit> {
    /**
     * Passes the String through unchanged.
     */
    override fun invoke(event: String) {
        (receiver as DevelopmentsAdDetailFragment).handleShopEvent(event)
    }
}
