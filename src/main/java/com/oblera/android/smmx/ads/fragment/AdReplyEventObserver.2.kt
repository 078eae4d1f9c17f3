/*
 * Exposes the fragment's handleAdReplyEvent as a one-argument function value. Each AdReplyUiEvent
 * it is given goes to the fragment instance passed to the constructor.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.smmx.ads.model.AdReplyUiEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleAdReplyEvent].
 */
internal class DevelopmentsAdReplyEventObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleAdReplyEvent", "handleAdReplyEvent(Lcom/oblera/android/smmx/ads/model/AdReplyUiEvent;)V", 0),
        Function1<AdReplyUiEvent, Unit> {
    /**
     * The cast holds because receiver is the fragment given to the constructor, and the event is
     * passed on unchanged.
     */
    override fun invoke(event: AdReplyUiEvent) {
        (receiver as DevelopmentsAdDetailFragment).handleAdReplyEvent(event)
    }
}
