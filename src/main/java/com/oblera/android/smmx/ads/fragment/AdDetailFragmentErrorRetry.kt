/*
 * Retry action that calls getAdData on the receiver, cast to AdDetailFragment on each invocation.
 */
package com.oblera.android.smmx.ads.fragment

internal class AdDetailFragmentErrorRetry(
	private val receiver: Any
) : () -> Unit {

	override fun invoke() {
		(receiver as AdDetailFragment).getAdData()
	}
}
