/*
 * Forwards each similar ad UI item to the fragment's handleSimilarAdEvent after casting the
 * receiver.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem

internal class SimilarAdEventObserver(
	private val receiver: Any
) : (SimilarAdUiItem) -> Unit {

	override fun invoke(item: SimilarAdUiItem) {
		(receiver as AdDetailFragment).handleSimilarAdEvent(item)
	}
}
