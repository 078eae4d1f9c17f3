/*
 * Binds handleFullScreenGalleryEvent on a fragment as a function of one PhotoGalleryUiEvent. The
 * method descriptor is written as two string literals, which are joined into one string before
 * reaching FunctionReferenceImpl.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.ui.widget.gallery.PhotoGalleryUiEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [DevelopmentsAdDetailFragment.handleFullScreenGalleryEvent].
 */
internal class DevelopmentsFullScreenGalleryEventObserver(obj: DevelopmentsAdDetailFragment) :
        FunctionReferenceImpl(1, obj, DevelopmentsAdDetailFragment::class.java,
                "handleFullScreenGalleryEvent", "handleFullScreenGalleryEvent(Lcom/oblera/android/ui/widget/gallery/" +
                "PhotoGalleryUiEvent;)V", 0),
        Function1<PhotoGalleryUiEvent, Unit> {
    /**
     * Forwards the gallery event to the fragment held as receiver.
     */
    override fun invoke(event: PhotoGalleryUiEvent) {
        (receiver as DevelopmentsAdDetailFragment).handleFullScreenGalleryEvent(event)
    }
}
