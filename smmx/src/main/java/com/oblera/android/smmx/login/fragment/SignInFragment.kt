/*
 * Runs the sign-in screen: it reads an email and password, passes them to the injected
 * SignInViewModel, and reacts to the states that view model publishes on two LiveData streams, one
 * for sign-in and one for resending the verification email. The streams are observed from
 * onCreate, and the view's toolbar, buttons and fields are wired in onViewCreated. After a
 * successful sign-in, the screen offers to save the credentials through the Play services
 * credential-saving client when those services are available, and otherwise goes straight to home.
 * Errors are routed by type to field errors, a verification dialog with a resend action, or a
 * snackbar.
 */
package com.oblera.android.smmx.login.fragment

import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.identity.CredentialSavingClient
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import com.google.android.material.snackbar.Snackbar
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.exception.UnknownException
import com.oblera.android.core.extension.isGmsAvailable
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentSignInBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.exception.LoginAuthenticationException
import com.oblera.android.smmx.login.exception.LoginException
import com.oblera.android.smmx.login.viewmodel.SignInViewModel
import com.oblera.android.smmx.util.getAccountVerificationRequiredDialog
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.enableAutoCleanError
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.hideKeyboard
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.spanTextColor
import com.oblera.android.ui.extension.statusBarColor
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.user.login.domain.model.UserCredentials
import javax.inject.Inject
import timber.log.Timber

class SignInFragment : DaggerSupportViewBindingFragment<FragmentSignInBinding>() {

    companion object {

        /**
         * Expected payload of a successful resend; a Success carrying any other string is still
         * shown as an error.
         */
        private const val OK_RESPONSE = "ok"

        fun newInstance(): SignInFragment = SignInFragment()
    }

    @Inject
    lateinit var credentialSaving: CredentialSavingClient

    @Inject
    lateinit var signInViewModel: SignInViewModel

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. The result code is ignored, so home opens whether the user
     * saves or dismisses the prompt.
     */
    private val savePasswordHandler =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            navigateToHomeActivity()
        }

    /**
     * The base class uses this reference to create the binding that the view code reads through
     * binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignInBinding =
        FragmentSignInBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes once per fragment creation rather than in onViewCreated, so recreating the
        // view does not add observers from this call.
        observeLiveData()
    }

    private fun observeLiveData() {
        liveDataObserve(signInViewModel.signInStateData, ::handleSignInStateData)
        liveDataObserve(
            signInViewModel.reSendEmailVerificationStateData,
            ::handleReSendEmailVerificationState
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSupportActionBar()
        initSignInButton()
        initInputText()
        initRecoverAccountButton()
        initSignUpButton()
    }

    override fun onDestroyView() {
        // Clears the view model's pending work each time the view is torn down, before the
        // superclass teardown runs.
        signInViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }

    private fun handleSignInStateData(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                // Hides the keyboard before the button shows its progress state, so the keyboard
                // does not stay open over the form while sign-in runs.
                hideKeyboard()
                showProgress()
            }
            is StateData.Success -> {
                hideProgress()

                if (requireContext().isGmsAvailable()) {
                    // The cast assumes Success on this stream always carries UserCredentials; any
                    // other payload throws ClassCastException here.
                    savePassword(stateData.data as UserCredentials)
                } else {
                    navigateToHomeActivity()
                }
            }
            is StateData.Error -> {
                hideProgress()
                handleError(stateData)
            }
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    private fun handleReSendEmailVerificationState(stateData: StateData) {
        when (stateData) {
            is StateData.Success -> {
                // For example, a payload of "ok" shows the success snackbar and "failed" shows the
                // error one. A payload that is not a String throws on the cast.
                if (stateData.data as String == OK_RESPONSE) {
                    snackbar(R.string.email_verification_success).showSuccess()
                } else {
                    snackbar(R.string.email_verification_error).showError()
                }
            }
            is StateData.Error -> {
                snackbar(R.string.email_verification_error).showError()
            }
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    private fun showProgress() {
        binding.signInButton.startProgress()
    }

    private fun hideProgress() {
        binding.signInButton.stopProgress()
    }

    private fun initSignInButton() {
        binding.run {
            signInButton.progressButtonListener {
                // Only the email is trimmed, so leading or trailing spaces in the password are
                // sent as typed.
                val email = emailEditText.getString().trim()
                val password = passwordEditText.getString()
                val credentials = UserCredentials(email, password)

                signInViewModel.signIn(credentials)
            }
        }
    }

    private fun initSupportActionBar() {
        statusBarColor(R.color.white)
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_black)
    }

    private fun initInputText() {
        binding.emailEditTextLayout.enableAutoCleanError()
        binding.passwordEditTextLayout.enableAutoCleanError()
    }

    private fun handleError(pushedResult: StateData.Error) {
        // LoginException is matched first, and the verification case second. ApiHttpException and
        // UnknownException get a long snackbar, while any other error gets the default duration.
        when (val error = pushedResult.error) {
            is LoginException -> {
                handleLoginException(error)
            }
            is LoginAuthenticationException.AccountVerificationRequired -> {
                showAccountVerificationRequiredDialog()
            }
            is ApiHttpException, is UnknownException -> {
                snackbar(pushedResult.error.message, Snackbar.LENGTH_LONG).showError()
            }
            else -> {
                snackbar(pushedResult.error.message).showError()
            }
        }
    }

    private fun initRecoverAccountButton() {
        binding.recoverAccountButton.setOnClickListener {
            signInViewModel.navigateToRecoverAccountFragment()
        }
    }

    private fun initSignUpButton() {
        binding.signUpButton.apply {
            // Colors the two text resources differently within the one button label.
            spanTextColor(
                getString(R.string.sign_in_create_account_text_1),
                R.color.primary_text_black,
                getString(R.string.sign_in_create_account_text_2),
                R.color.colorPrimary_500
            )

            setOnClickListener {
                signInViewModel.navigateToSignUpFragment()
            }
        }
    }

    private fun navigateToHomeActivity() {
        signInViewModel.navigateToHomeActivity()
    }

    private fun handleLoginException(exception: LoginException) {
        when (exception) {
            is LoginException.Email -> {
                // The message appears under the field itself instead of in a snackbar.
                binding.emailEditTextLayout.error = exception.message
            }
            is LoginException.Password -> {
                binding.passwordEditTextLayout.error = exception.message
            }
            else -> {
                // Other LoginException subtypes are only logged, so the user sees no feedback for
                // them.
                Timber.i("Not handled exception")
            }
        }
    }

    // Offers to store the credentials; the home screen opens once the prompt finishes or fails.
    private fun savePassword(credentials: UserCredentials) {
        val signInPassword = SignInPassword(
            credentials.email,
            credentials.password
        )

        val request = SavePasswordRequest.builder()
            .setSignInPassword(signInPassword)
            .build()

        // The returned Task resolves asynchronously. On success it carries the pending intent for
        // the system save prompt, and on failure the home screen opens directly, so each path
        // reaches home.
        credentialSaving.savePassword(request)
            .addOnSuccessListener { result ->
                try {
                    val intentRequest =
                        IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                    savePasswordHandler.launch(intentRequest)
                } catch (e: IntentSender.SendIntentException) {
                    Timber.e(e)
                    navigateToHomeActivity()
                }
            }
            .addOnFailureListener { navigateToHomeActivity() }
    }

    private fun showAccountVerificationRequiredDialog() {
        // A null context means the fragment is detached, and then no dialog is shown. The email is
        // read untrimmed here, unlike on the sign-in path.
        context?.let { ctx ->
            val email = binding.emailEditText.text.toString()
            // The dialog is stored under a key and then shown by that same key, so both strings
            // must match. Its callback resends verification, and the outcome comes back through
            // handleReSendEmailVerificationState.
            dialogMap["accountVerificationRequiredDialog"] =
                getAccountVerificationRequiredDialog(ctx, email) { emailParam ->
                    signInViewModel.reSendEmailVerification(emailParam)
                }
            showDialog("accountVerificationRequiredDialog")
        }
    }
}
