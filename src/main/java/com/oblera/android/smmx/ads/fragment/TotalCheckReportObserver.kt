/*
 * Relays nullable total-check-report state to the fragment's handler, casting the receiver that is
 * held as Any.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.core.view.StateData

internal class TotalCheckReportObserver(
	private val receiver: Any
) : (StateData?) -> Unit {

	override fun invoke(data: StateData?) {
		(receiver as AdDetailFragment).handleGetTotalCheckReportState(data)
	}
}
