/*
 * Moves the login flow between its screens. Three methods put a new fragment into the login
 * container and add a back-stack entry; the fourth ends the activity with an OK result.
 */
package com.oblera.android.smmx.login.router

import android.app.Activity
import com.oblera.android.smmx.R
import com.oblera.android.smmx.login.fragment.RecoverAccountFragment
import com.oblera.android.smmx.login.fragment.SignInFragment
import com.oblera.android.smmx.login.fragment.SignUpFragment
import com.oblera.android.ui.router.ActivityRouterProvider
import com.oblera.android.ui.router.FragmentRouterProvider

class LoginRouter(
    private val activityRouterProvider: ActivityRouterProvider,
    private val fragmentRouterProvider: FragmentRouterProvider
) {

    fun routeToHomeActivity() {
        // The activity finishes with RESULT_OK, and no home screen is opened from here.
        activityRouterProvider.finishActivityWithResult(Activity.RESULT_OK)
    }

    fun routeToRecoverAccountFragment() {
        // Each route builds a fresh fragment instance and tags its back-stack entry with that
        // fragment class's canonical name.
        fragmentRouterProvider
            .replace(R.id.login_container, RecoverAccountFragment.newInstance())
            .addToBackStack(RecoverAccountFragment::class.java.canonicalName)
    }

    fun routeToSignInFragment() {
        fragmentRouterProvider
            .replace(R.id.login_container, SignInFragment.newInstance())
            .addToBackStack(SignInFragment::class.java.canonicalName)
    }

    fun routeToSignUpFragment() {
        fragmentRouterProvider
            .replace(R.id.login_container, SignUpFragment.newInstance())
            .addToBackStack(SignUpFragment::class.java.canonicalName)
    }
}
