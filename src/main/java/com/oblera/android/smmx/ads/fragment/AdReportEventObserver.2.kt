/*
 * Wraps the fragment's handleAdReportEvent as a function of one String. A caller that holds only
 * this function can still deliver a report event to that fragment.
 */
package com.oblera.android.smmx.ads.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleAdReportEvent].
 */
internal class DevelopmentsAdReportEventObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleAdReportEvent", "handleAdReportEvent(Ljava/lang/String;)V", 0),
        Function1<String, Unit> {
    /**
     * Forwards the String unchanged to the fragment bound at construction.
     */
    override fun invoke(event: String) {
        (receiver as DevelopmentsAdDetailFragment).handleAdReportEvent(event)
    }
}
