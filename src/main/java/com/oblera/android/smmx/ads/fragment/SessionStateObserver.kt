/*
 * Forwards nullable session state to the fragment's handleGetSessionState, casting the untyped
 * receiver each time.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class SessionStateObserver(
	private val receiver: Any
) : (StateData?) -> Unit {

	override fun invoke(data: StateData?) {
		(receiver as AdDetailFragment).handleGetSessionState(data)
	}
}
