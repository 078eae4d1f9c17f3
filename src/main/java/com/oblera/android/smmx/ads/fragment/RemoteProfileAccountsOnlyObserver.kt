/*
 * Passes remote-config profile parameters to the fragment's handler for the accounts-only profile
 * view; unlike the state observers here, the value it takes is non-null.
 */
package com.oblera.android.smmx.ads.fragment

import com.oblera.android.smmx.ads.model.RemoteConfigProfileParamsUiData

internal class RemoteProfileAccountsOnlyObserver(
	private val receiver: Any
) : (RemoteConfigProfileParamsUiData) -> Unit {

	override fun invoke(params: RemoteConfigProfileParamsUiData) {
		(receiver as AdDetailFragment).handleGetRemoteProfileViewForAccountsOnlyEvent(params)
	}
}
