/*
 * Builds launch intents for the login screen and supplies the base activity with the binding
 * inflater, the LoginFragment and the login_container id it asks for. Each factory sets at most
 * one boolean extra under its own key, and the toolbar home item is turned into back navigation.
 */
package com.oblera.android.smmx.login.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem

import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityLoginBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.login.fragment.LoginFragment
import com.oblera.android.ui.extension.hideKeyboard

class LoginActivity : DaggerCompatViewBindingActivity<ActivityLoginBinding>() {

    /**
     * Only FROM_BENEFITS_CREATING_ACCOUNT is public; the other two keys are private, so code
     * outside this class sets them only through these factories.
     */
    companion object {
        const val FROM_BENEFITS_CREATING_ACCOUNT = "fromBenefitsCreatingAccount"
        private const val IS_VERIFIED = "isVerified"
        private const val VERIFICATION_REQUIRED = "verificationRequired"

        fun newIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)

        fun newIntentBenefitsCreatingAccount(
            context: Context,
            fromBenefitsCreatingAccount: Boolean = false
        ): Intent =
            Intent(
                context,
                LoginActivity::class.java
            ).putExtra(FROM_BENEFITS_CREATING_ACCOUNT, fromBenefitsCreatingAccount)

        fun newIntentWithAccountVerificationRequired(
            context: Context,
            verificationRequired: Boolean = false
        ): Intent =
            Intent(
                context,
                LoginActivity::class.java
            ).putExtra(VERIFICATION_REQUIRED, verificationRequired)

        /**
         * A call with only a context resolves to the one-argument newIntent above, so IS_VERIFIED
         * is put only when isVerified is passed explicitly.
         */
        fun newIntent(context: Context, isVerified: Boolean = false): Intent =
            Intent(context, LoginActivity::class.java).putExtra(IS_VERIFIED, isVerified)

    }

    override val bindingInflater: (LayoutInflater) -> ActivityLoginBinding =
        ActivityLoginBinding::inflate

    override fun fragment(): LoginFragment = LoginFragment.newInstance()
    override fun containerId(): Int = R.id.login_container

    /**
     * For the home item the activity goes back only when hideKeyboard() returns false; false is
     * returned for every item, so the event is never reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (hideKeyboard().not()) {
                @Suppress("DEPRECATION")
                onBackPressed()
            }
        }

        return false
    }
}
