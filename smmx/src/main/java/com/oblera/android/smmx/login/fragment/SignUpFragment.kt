/*
 * Runs the sign-up screen: it reads an email and two password entries, hands them to
 * SignUpViewModel and reacts to the states the view model publishes. onCreate subscribes to
 * signUpStateData, and onViewCreated sets up the toolbar, auto-clearing field errors and both
 * buttons. Loading shows progress on the sign-up button. Error is routed to a field error, a
 * snackbar or the account verification flow. Success either offers to save the password through
 * the Google credential client or goes straight home, and each save path shown here ends in
 * navigateToHomeActivity.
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

import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.isGmsAvailable
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentSignUpBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.login.exception.LoginAuthenticationException
import com.oblera.android.smmx.login.exception.LoginException
import com.oblera.android.smmx.login.viewmodel.SignUpViewModel
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.enableAutoCleanError
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.hideKeyboard
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.spanTextColor
import com.oblera.android.ui.extension.statusBarColor
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.user.login.domain.model.UserCredentials
import com.oblera.android.user.login.domain.model.UserExtraFields

import javax.inject.Inject

import timber.log.Timber

class SignUpFragment : DaggerSupportViewBindingFragment<FragmentSignUpBinding>() {

    /**
     * Sends the sign-up request and handles navigation; its disposables are cleared in
     * onDestroyView.
     */
    @Inject
    lateinit var signUpViewModel: SignUpViewModel

    /**
     * Only savePassword uses this, and only when Google Play services are available.
     */
    @Inject
    lateinit var credentialSaving: CredentialSavingClient

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpBinding =
        FragmentSignUpBinding::inflate

    private fun handleError(error: StateData.Error) {
        // Validation errors become inline field errors. AlreadyExists, Unknown and
        // ApiHttpException show a snackbar with 0 as the second argument, and any other error uses
        // the snackbar default. AccountVerificationRequired leaves this screen for the login flow.
        when (error.error) {
            is LoginException ->
                handleLoginException(error.error as LoginException)
            is LoginAuthenticationException.AlreadyExists ->
                snackbar(error.error.message, 0).showError()
            is LoginAuthenticationException.Unknown ->
                snackbar(error.error.message, 0).showError()

            is LoginAuthenticationException.AccountVerificationRequired ->
                navigateToLoginActivityWithAccountVerificationRequired()
            is ApiHttpException ->
                snackbar(error.error.message, 0).showError()
            else -> snackbar(error.error.message).showError()
        }
    }

    private fun handleLoginException(error: LoginException) {
        // Each variant writes to the layout whose auto-clean is enabled in initInputText, so the
        // message shows under the field that failed.
        when (error) {
            is LoginException.Email ->
                binding.emailEditTextLayout.error = error.message
            is LoginException.Password ->
                binding.passwordEditTextLayout.error = error.message
            is LoginException.ConfirmPassword ->
                binding.passwordConfirmEditTextLayout.error = error.message
        }
    }

    internal fun handleSignUpStateData(data: StateData) = when (data) {
        is StateData.Loading -> {
            // Hides the keyboard first so the button's progress state is not covered while the
            // request runs.
            hideKeyboard()
            showProgress()
        }
        is StateData.Success -> {
            hideProgress()
            // Success data is cast to UserCredentials, so the view model must emit the submitted
            // credentials here. Without Play services, the save prompt is skipped.
            if(requireContext().isGmsAvailable()) {
                savePassword(data.data as UserCredentials)
            } else {
                navigateToHomeActivity()
            }
        }
        is StateData.Error -> {
            hideProgress()
            handleError(data)
        }
        else -> Timber.i("Not handled state data")
    }

    private fun hideProgress() {
        binding.signUpButton.stopProgress()
    }

    private fun initInputText() {
        with(binding) {
            emailEditTextLayout.enableAutoCleanError()
            passwordEditTextLayout.enableAutoCleanError()
            passwordConfirmEditTextLayout.enableAutoCleanError()
        }
    }

    private fun initSignInButton() {
        with(binding.signInButton) {
            spanTextColor(
                getString(R.string.sign_up_login_text_1),
                R.color.primary_text_black,
                getString(R.string.sign_up_login_text_2),
                R.color.colorPrimary_500
            )
            setOnClickListener {
                signUpViewModel.navigateToSignInFragment()
            }
        }
    }

    private fun initSignUpButton() {
        with(binding) {
            // Only the email is trimmed. Both password fields are sent exactly as typed, and the
            // confirmation goes inside UserExtraFields.
            signUpButton.progressButtonListener(listener = {
                val email = emailEditText.getString().trim()
                val password = passwordEditText.getString()
                val repeatPassword = passwordConfirmEditText.getString()
                val extraFields = UserExtraFields(repeatPassword)
                val user = UserCredentials(email, password, extraFields)
                signUpViewModel.signUp(user)
            })
        }
    }

    private fun initSupportActionBar() {
        statusBarColor(R.color.white)
        with(binding.toolbar) {
            setSupportActionBar(this)
            supportActionBar()?.apply {
                displayHomeIcon(R.drawable.ic_arrow_black)
            }
        }
    }

    private fun navigateToHomeActivity() {
        signUpViewModel.navigateToHomeActivity()
    }

    private fun navigateToLoginActivityWithAccountVerificationRequired() {
        // NavigationActivity is started with its top-activity flags before LoginActivity, so the
        // login screen with the verification flag set opens on top of it.
        startActivity(NavigationActivity.newIntentWithTopActivityFlags(requireContext()))
        startActivity(
            LoginActivity.newIntentWithAccountVerificationRequired(requireContext(), true)
        )
    }

    private fun observeLiveData() {
        // Subscribed once in onCreate, so every state the view model emits goes through
        // handleSignUpStateData.
        liveDataObserve(signUpViewModel.signUpStateData) {
            handleSignUpStateData(it)
        }
    }

    /**
     * Registered as a property initializer because the launcher must exist before the fragment is
     * started. The callback ignores the result code, so the home screen opens whether the user
     * saves the password or dismisses the prompt.
     */
    private val savePasswordHandler = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()) {
        navigateToHomeActivity()
    }

    // Offers to store the new login in the device credential store, then opens the home screen
    private fun savePassword(user: UserCredentials) {
        val credential = SignInPassword(user.email, user.password)

        val saveCredentialRequest = SavePasswordRequest.builder()
            .setSignInPassword(credential)
            .build()

        // This is asynchronous, and exactly one listener branch decides what happens next.
        val task = credentialSaving.savePassword(saveCredentialRequest)
        task.addOnSuccessListener {
            try {
                // The successful result holds only a pending intent for the system save dialog.
                // The dialog is launched through savePasswordHandler so that its result can
                // trigger navigation.
                val intentSenderRequest = IntentSenderRequest.Builder(
                    it.pendingIntent.intentSender
                ).build()
                savePasswordHandler.launch(intentSenderRequest)
            } catch (e: IntentSender.SendIntentException) {
                // If the dialog cannot be sent, the save step is dropped instead of leaving the
                // user on this screen.
                Timber.e(e)
                navigateToHomeActivity()
            }
        }.addOnFailureListener {
            // A failed save request also goes straight home, so sign-up never stalls on credential
            // saving.
            navigateToHomeActivity()
        }
    }

    private fun showProgress() {
        binding.signUpButton.startProgress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLiveData()
    }

    override fun onDestroyView() {
        // Clears the view model's subscriptions when the view goes away, before super tears it
        // down. The LiveData observer registered in onCreate is not touched here.
        signUpViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every init step touches binding, so it must run here after the view exists and not in
        // onCreate.
        initSupportActionBar()
        initInputText()
        initSignUpButton()
        initSignInButton()
    }


    companion object {

        /**
         * Takes no arguments, so the fragment needs no bundle state.
         */
        fun newInstance(): SignUpFragment = SignUpFragment()
    }
}
