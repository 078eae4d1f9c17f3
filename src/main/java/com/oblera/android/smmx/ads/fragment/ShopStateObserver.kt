/*
 * Relays nullable shop state to handleGetShopState on the receiver, which must be an
 * AdDetailFragment.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class ShopStateObserver(
	private val receiver: Any
) : (StateData?) -> Unit {

	override fun invoke(data: StateData?) {
		(receiver as AdDetailFragment).handleGetShopState(data)
	}
}
