/*
 * Hands each full-screen gallery UI event to the fragment, casting the untyped receiver on every
 * call.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.ui.widget.gallery.PhotoGalleryUiEvent

internal class FullScreenGalleryEventObserver(
	private val receiver: Any
) : (PhotoGalleryUiEvent) -> Unit {

	override fun invoke(event: PhotoGalleryUiEvent) {
		(receiver as AdDetailFragment).handleFullScreenGalleryEvent(event)
	}
}
