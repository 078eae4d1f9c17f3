/*
 * Forwards nullable urgency state to the fragment's handleGetAdUserUrgencySateData after casting
 * the untyped receiver.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class UserUrgencyObserver(
	private val receiver: Any
) : (StateData?) -> Unit {

	override fun invoke(data: StateData?) {
		(receiver as AdDetailFragment).handleGetAdUserUrgencySateData(data)
	}
}
