/*
 * Relays nullable state holding the hidden ad id list to the fragment's
 * handleGetHiddenAdListIdsStateData.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class HiddenAdListIdsObserver(
	private val receiver: Any
) : (StateData?) -> Unit {

	override fun invoke(data: StateData?) {
		(receiver as AdDetailFragment).handleGetHiddenAdListIdsStateData(data)
	}
}
