/*
 * Passes each profile url to the fragment's handleNavigateToProfileActivity, casting the receiver
 * first.
 */
package com.oblera.android.smmx.ads.fragment

internal class NavigateToProfileObserver(
	private val receiver: Any
) : (String) -> Unit {

	override fun invoke(profileUrl: String) {
		(receiver as AdDetailFragment).handleNavigateToProfileActivity(profileUrl)
	}
}
