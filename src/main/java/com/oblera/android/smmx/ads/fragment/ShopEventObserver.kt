/*
 * Passes shop event strings to the fragment's handleShopEvent through a cast.
 */
package com.oblera.android.smmx.ads.fragment

internal class ShopEventObserver(
	private val receiver: Any
) : (String) -> Unit {

	override fun invoke(event: String) {
		(receiver as AdDetailFragment).handleShopEvent(event)
	}
}
