/*
 * Binds handleSimilarAdEvent on a fragment as a function that takes a SimilarAdUiItem. The
 * descriptor names that item type as the single parameter and void as the result.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleSimilarAdEvent].
 */
internal class DevelopmentsSimilarAdEventObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleSimilarAdEvent",
                "handleSimilarAdEvent(Lcom/oblera/android/ui/widget/ads/models/SimilarAdUiItem;)V", 0),
        Function1<SimilarAdUiItem, Unit> {
    /**
     * Hands the selected item to the bound fragment as is, without copying it.
     */
    override fun invoke(item: SimilarAdUiItem) {
        (receiver as DevelopmentsAdDetailFragment).handleSimilarAdEvent(item)
    }
}
