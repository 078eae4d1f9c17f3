/*
 * Records a call-phone tracking event through the fragment's view model, ignoring the state string
 * it is given.
 */
package com.oblera.android.smmx.ads.fragment

internal class AdDetailFragmentPhoneStateCallback(
	private val fragment: AdDetailFragment
) : (String) -> Unit {

	override fun invoke(state: String) {
		fragment.adDetailViewModel.trackCallPhoneEvent()
	}
}
