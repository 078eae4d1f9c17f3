/*
 * Forwards report event strings to the fragment's report handler, casting the untyped receiver
 * first.
 */
package com.oblera.android.smmx.ads.fragment

internal class AdReportEventObserver(
	private val receiver: Any
) : (String) -> Unit {

	override fun invoke(event: String) {
		(receiver as AdDetailFragment).handleAdReportEvent(event)
	}
}
