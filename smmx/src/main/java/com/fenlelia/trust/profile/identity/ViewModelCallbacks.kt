/*
 * Turns profile load results into state for IdentityProfileView. A success sets its viewModel from
 * the UserProfile, and any failure, cancelled or not, clears it to null.
 */
package com.fenlelia.trust.profile.identity

import profile.ProfileCallback
import profile.UserProfile

class ViewModelCallbacks internal constructor(
    private val identityView: IdentityProfileView
): ProfileCallback {

    override fun success(data: UserProfile) {
        identityView.viewModel =
            UserIdentityViewModel.fromProfile(data)
    }

    override fun failure(cancelled: Boolean) {
        identityView.viewModel = null
    }
}
