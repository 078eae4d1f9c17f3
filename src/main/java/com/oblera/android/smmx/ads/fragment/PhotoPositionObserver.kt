/*
 * Binds handlePhotoPositionEvent on a fragment as a function of an Int position. The descriptor
 * (I)V records one primitive int parameter and no return value.
 */
package com.oblera.android.smmx.ads.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handlePhotoPositionEvent].
 */
internal class PhotoPositionObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handlePhotoPositionEvent", "handlePhotoPositionEvent(I)V", 0),
        Function1<Int, Unit> {
    /**
     * Forwards the position to the fragment unchanged.
     */
    override fun invoke(position: Int) {
        (receiver as DevelopmentsAdDetailFragment).handlePhotoPositionEvent(position)
    }
}
