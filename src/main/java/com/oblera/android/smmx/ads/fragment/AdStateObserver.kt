/*
 * Forwards ad-loading state, which may be null, to the fragment's handleGetAdState after casting
 * the receiver.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class AdStateObserver(
	private val receiver: Any
) : (StateData?) -> Unit {

	override fun invoke(data: StateData?) {
		(receiver as AdDetailFragment).handleGetAdState(data)
	}
}
