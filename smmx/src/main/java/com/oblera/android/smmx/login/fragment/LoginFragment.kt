/*
 * Drives the login screen: it offers sign-in and sign-up navigation plus Facebook and Google
 * login, and on devices with Play Services it tries a one-tap credential prompt as soon as the
 * fragment is created. Button taps and activity results pass tokens or credentials to the injected
 * LoginViewModel. Three LiveData streams from the view model come back to the state handlers,
 * which toggle the progress buttons, show error snackbars or navigate home once a login completes.
 * Both Google flows return through activity result launchers that are registered when the fragment
 * is constructed. View setup happens in onViewCreated, and the background animation runs only
 * between onResume and onPause.
 */
package com.oblera.android.smmx.login.fragment

import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.isGmsAvailable
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentLoginBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.viewmodel.LoginViewModel
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.util.getAccountVerificationRequiredDialog
import com.oblera.android.smmx.util.getSuccessfulAccountVerificationDialog
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.getBooleanExtra
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.setVisible
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.statusBarTranslucent
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.translucent
import com.oblera.android.user.login.data.exception.FacebookLoginException
import javax.inject.Inject
import timber.log.Timber

class LoginFragment : DaggerSupportViewBindingFragment<FragmentLoginBinding>() {

    companion object {
        fun newInstance() = LoginFragment()
        const val AD_REPLY_TYP = "adreply_typ"
        /**
         * These keys are read with getBooleanExtra in onViewCreated, and only a true value opens
         * the matching dialog, so an absent or false extra shows nothing.
         */
        private const val IS_VERIFIED = "isVerified"
        private const val VERIFICATION_REQUIRED = "verificationRequired"
    }

    /**
     * Passed to LoginManager in facebookLogin so that Facebook's login result is routed through
     * it.
     */
    @Inject
    lateinit var callbackManager: CallbackManager

    /**
     * Used only by googleLogin for the button flow, while signInRequest below drives the one-tap
     * prompt started in onCreate.
     */
    @Inject
    lateinit var getSignInIntentRequest: GetSignInIntentRequest

    @Inject
    lateinit var loginViewModel: LoginViewModel

    /**
     * Besides starting one-tap, this client decodes the results of both launchers.
     */
    @Inject
    lateinit var oneTapClient: SignInClient

    @Inject
    lateinit var signInRequest: BeginSignInRequest

    /**
     * Registered in a property initializer because AndroidX requires registerForActivityResult to
     * be called before the fragment is started; this launcher receives the result of the flow
     * begun in googleLogin.
     */
    private val signInLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            hideGoogleProgress()
            // Progress is stopped first for every result, a cancelled dialog included; the view
            // model's Loading state may show it again once the token is sent.
            handleSignInResult(activityResult)
        }

    /**
     * Receives the one-tap result launched from getOneTapUserCredentials; no progress button is
     * tied to this flow.
     */
    private val loginResultHandler: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            handleLoginResult(activityResult)
        }

    private fun initSupportActionBar() {
        statusBarTranslucent()
        binding.toolbar.apply {
            translucent()
            setSupportActionBar(this)
            supportActionBar()?.run {
                displayHomeIcon(R.drawable.ic_close_white)
            }
        }
    }

    private fun initLoginButtons() {
        with(binding) {
            signInButton.setOnClickListener { loginViewModel.navigateToSignInFragment() }
            signUpButton.setOnClickListener {
                loginViewModel.navigateToSignUpFragment(getBooleanExtra("fromBenefitsCreatingAccount"))
            }
            facebookLoginButton.progressButtonListener {
                facebookLogin()
            }
            // The Google button is hidden without Play Services, the same check onCreate uses to
            // skip one-tap.
            googleLoginButton.setVisible(requireContext().isGmsAvailable())
            googleLoginButton.progressButtonListener {
                googleLogin()
            }
        }
    }

    // Drops a Facebook session left over from an earlier login
    private fun configureFacebookLoginButton() {
        if (AccessToken.getCurrentAccessToken() != null) {
            facebookLogout()
        }
    }

    private fun facebookLogin() {
        // Requests the public_profile and email permissions, and the result is delivered back
        // through callbackManager.
        LoginManager.getInstance().logInWithReadPermissions(
            requireActivity(),
            callbackManager,
            listOf("public_profile", "email")
        )
        // The view model is told right after the login starts; its outcome reaches this fragment
        // only through stateDataFacebookLogin.
        loginViewModel.facebookLogin()
    }

    private fun facebookLogout() {
        LoginManager.getInstance().logOut()
    }

    /**
     * The progress indicator is started before the request, but only the success path launches the
     * intent. If getSignInIntent fails, the indicator is stopped and an error is shown.
     */
    private fun googleLogin() {
        showGoogleProgress()
        // A fresh client is built from the activity here instead of the injected oneTapClient, and
        // the intent it returns is routed to signInLauncher.
        Identity.getSignInClient(requireActivity()).getSignInIntent(getSignInIntentRequest)
            .addOnSuccessListener { result ->
                val intentSenderRequest: IntentSenderRequest =
                    IntentSenderRequest.Builder(result.intentSender).build()
                signInLauncher.launch(intentSenderRequest)
            }
            .addOnFailureListener { e ->
                Timber.e(e)
                hideGoogleProgress()
                snackbar(R.string.error_sign_in_google)
            }
    }

    /**
     * Starts the one-tap prompt with signInRequest; any failure is only logged, so the screen
     * stays as it is without a message.
     */
    private fun getOneTapUserCredentials() {
        // Passing the activity scopes the success listener to that activity's lifecycle under the
        // Tasks API.
        oneTapClient.beginSignIn(signInRequest)
            .addOnSuccessListener(requireActivity()) { result: BeginSignInResult ->
                try {
                    val intentSenderRequest =
                        IntentSenderRequest.Builder(result.pendingIntent.intentSender).build()
                    loginResultHandler.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    Timber.e(e)
                }
            }
            .addOnFailureListener { e -> Timber.e(e) }
    }

    private fun handleSignInResult(result: ActivityResult) {
        try {
            // Any ApiException from decoding the result ends in the same snackbar; unlike
            // handleLoginResult, no status codes are told apart here.
            val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
            loginViewModel.googleLogin(credential.googleIdToken)
        } catch (e: ApiException) {
            Timber.e(e)
            snackbar(R.string.error_sign_in_google)
        }
    }

    private fun handleLoginResult(result: ActivityResult) {
        try {
            val credential = oneTapClient.getSignInCredentialFromIntent(result.data)
            val idToken = credential.googleIdToken
            val userName = credential.id
            val password = credential.password
            // An ID token takes precedence, so a credential holding both a token and a password
            // goes to googleLogin; with neither, nothing is sent and no message is shown.
            if (idToken != null) {
                // Got an ID token from Google.
                loginViewModel.googleLogin(idToken)
            } else if (password != null) {
                // A saved password is sent with credential.id as the user name to the regular
                // sign-in, whose result arrives on stateDataLogin.
                loginViewModel.signIn(userName, password)
            }
        } catch (e: ApiException) {
            // A network error and every unlisted status show an error snackbar, while CANCELED,
            // which comes from the user closing the dialog, is only logged.
            when (e.statusCode) {
                CommonStatusCodes.NETWORK_ERROR -> {
                    snackbar(R.string.error_connection_network).showError()
                }
                CommonStatusCodes.CANCELED -> {
                    Timber.d("One-tap dialog was closed.")
                }
                else -> {
                    snackbar(R.string.error_one_tap_credential_google).showError()
                }
            }
        }
    }

    /**
     * Reached from the Complete state of all three login streams.
     */
    private fun navigateToHomeActivity() {
        loginViewModel.navigateToHomeActivity()
    }

    private fun initBackground() {
        with(binding) {
            // Receives the disclaimer view and three string ids, and its animation is started and
            // stopped in onResume and onPause.
            backgroundImageView.setup(
                disclaimerTextView, intArrayOf(R.string.disclaimer_1_text,
                R.string.disclaimer_2_text, R.string.disclaimer_3_text)
            )
        }
    }

    private fun showFacebookProgress() {
        binding.facebookLoginButton.startProgress()
    }

    private fun hideFacebookProgress() {
        binding.facebookLoginButton.stopProgress()
    }

    private fun showGoogleProgress() {
        binding.googleLoginButton.startProgress()
    }

    private fun hideGoogleProgress() {
        binding.googleLoginButton.stopProgress()
    }

    private fun observeLiveData() {
        liveDataObserve(loginViewModel.stateDataLogin, this::handleStateLogin)
        liveDataObserve(loginViewModel.stateDataFacebookLogin, this::handleStateFacebookLogin)
        liveDataObserve(loginViewModel.stateDataGoogleLogin, this::handleStateGoogleLogin)
    }

    /**
     * Handles the plain sign-in stream; Loading is only logged because no progress button belongs
     * to this path.
     */
    private fun handleStateLogin(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> Timber.d("Loading login...")
            is StateData.Complete -> { navigateToHomeActivity() }
            is StateData.Error -> handleError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleStateFacebookLogin(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> showFacebookProgress()
            is StateData.Complete -> navigateToHomeActivity()
            is StateData.Error -> {
                // The Facebook session is dropped on error so the next tap starts a new login
                // instead of reusing it.
                facebookLogout()
                handleError(stateData)
                hideFacebookProgress()
            }
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleStateGoogleLogin(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> showGoogleProgress()
            is StateData.Complete -> navigateToHomeActivity()
            is StateData.Error -> {
                handleError(stateData)
                hideGoogleProgress()
            }
            else -> Timber.i("Not handled state data")
        }
    }
    /**
     * A Facebook request failure gets a fixed text without showError styling, and every other
     * error shows its own message with showError.
     */
    private fun handleError(errorState: StateData.Error) {
        when {
            errorState.error is FacebookLoginException.RequestException -> {
                snackbar(R.string.error_sign_in_facebook)
            }
            errorState.error is ApiHttpException -> {
                snackbar(errorState.error.message).showError()
            }
            else -> snackbar(errorState.error.message).showError()
        }
    }

    /**
     * When the fragment has no context, nothing is stored or shown and null is returned; otherwise
     * the dialog is stored in dialogMap under the same key that showDialog then looks up.
     */
    private fun showSuccessfulAccountVerificationDialog(): Unit? {
        return this.context?.let {
            dialogMap["successfulAccountVerificationDialog"] =
                getSuccessfulAccountVerificationDialog(it)
            showDialog("successfulAccountVerificationDialog")
        }
    }

    private fun showAccountVerificationRequiredDialog() {
        this.context?.let {
            dialogMap["accountVerificationRequiredDialog"] =
                getAccountVerificationRequiredDialog(context = it) {
                    // The dialog's action opens NavigationActivity with the intent built by
                    // newIntentWithTopActivityFlags.
                    startActivity(
                        NavigationActivity.newIntentWithTopActivityFlags(it)
                    )
                }
            showDialog("accountVerificationRequiredDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached before one-tap starts, so a result from any login path finds its
        // handler.
        observeLiveData()
        if (requireContext().isGmsAvailable()) {
            getOneTapUserCredentials()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initBackground()
        configureFacebookLoginButton()
        initLoginButtons()
        // The two extras are checked independently, so when both are true both dialogs are shown,
        // the success dialog first.
        if (getBooleanExtra(IS_VERIFIED) == true) {
            showSuccessfulAccountVerificationDialog()
        }
        if (getBooleanExtra(VERIFICATION_REQUIRED) == true) {
            showAccountVerificationRequiredDialog()
        }
    }

    override fun onDestroyView() {
        // The view model's disposables are cleared each time the view is destroyed, before the
        // base class runs its teardown.
        loginViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }

    /**
     * Handed to the base class, which uses it to inflate the layout and provide binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding
        get() = FragmentLoginBinding::inflate

    override fun onResume() {
        super.onResume()
        binding.backgroundImageView.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.backgroundImageView.stopAnimation()
    }
}
