/*
 * Forwards an integer photo position to the fragment's handlePhotoPositionEvent after casting the
 * receiver.
 */
package com.oblera.android.smmx.ads.fragment

internal class PhotoPositionEventObserver(
	private val receiver: Any
) : (Int) -> Unit {

	override fun invoke(position: Int) {
		(receiver as AdDetailFragment).handlePhotoPositionEvent(position)
	}
}
