/*
 * Declares the callbacks for taps on the identity view's verified icon, profile image and name.
 */
package com.fenlelia.trust.profile.identity

import android.view.View

interface IdentityClickListener {
    fun onVerifiedIconClick(view: View)
    fun onProfileImageClick(view: View)
    fun onNameClick(view: View)
}
