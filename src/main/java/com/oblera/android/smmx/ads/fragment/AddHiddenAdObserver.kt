/*
 * Delivers nullable add-hidden-ad state to the fragment's handler; a receiver that is not the
 * fragment makes the cast throw.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class AddHiddenAdObserver(
	private val receiver: Any
) : (StateData?) -> Unit {

	override fun invoke(data: StateData?) {
		(receiver as AdDetailFragment).handleAddHiddenAdState(data)
	}
}
