/*
 * Forwards each ad reply UI event to the fragment's handleAdReplyEvent; the cast throws if the
 * receiver is any other type.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.smmx.ads.model.AdReplyUiEvent

internal class AdReplyEventObserver(
	private val receiver: Any
) : (AdReplyUiEvent) -> Unit {

	override fun invoke(event: AdReplyUiEvent) {
		(receiver as AdDetailFragment).handleAdReplyEvent(event)
	}
}
