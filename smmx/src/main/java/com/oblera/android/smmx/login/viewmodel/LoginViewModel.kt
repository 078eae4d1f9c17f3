/*
 * Runs three sign-in paths (credentials, Facebook and Google) and the login screen's navigation.
 * Each path reports progress through its own LiveData: Loading first, then Complete or Error.
 * Every request is an Rx subscription added to compositeDisposable from RxViewModel. After a
 * successful sign-in, the session is registered with Braze, the messaging locator and the knocker
 * locator before Complete is posted. Only the credential path also looks up the user's shop, and
 * it does so just to send an analytics event. Analytics calls are fire-and-forget, and their
 * failures are only printed.
 */
package com.oblera.android.smmx.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.braze.Braze
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.smmx.login.analytics.createAccountCreationClickParametersMap
import com.oblera.android.smmx.login.analytics.createFacebookLoginParametersMap
import com.oblera.android.smmx.login.analytics.createSignInParametersMap
import com.oblera.android.smmx.login.analytics.createSignInSubmitParametersMap
import com.oblera.android.smmx.login.analytics.createSignUpParametersMap
import com.oblera.android.smmx.login.exception.LoginExceptionHandler
import com.oblera.android.smmx.login.exception.SignInExceptionHandler
import com.oblera.android.smmx.login.router.LoginRouter
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.user.login.domain.model.UserCredentials
import com.oblera.android.user.login.domain.usecase.FacebookLoginUseCase
import com.oblera.android.user.login.domain.usecase.SignInUseCase
import com.oblera.android.user.login.domain.usecase.SignInWithFacebookUseCase
import com.oblera.android.user.login.domain.usecase.SignInWithGoogleUseCase
import com.oblera.android.user.model.Session
import java.net.HttpURLConnection
import timber.log.Timber
import retrofit2.HttpException

class LoginViewModel(
    private val braze: Braze,
    private val signInUseCase: SignInUseCase,
    private val facebookLoginUseCase: FacebookLoginUseCase,
    private val signInWithFacebookUseCase: SignInWithFacebookUseCase,
    private val signInWithGoogleUseCase: SignInWithGoogleUseCase,
    private val loginRouter: LoginRouter,
    private val loginExceptionHandler: LoginExceptionHandler,
    private val signInExceptionHandler: SignInExceptionHandler,
    private val messagingLocator: MessagingLocator,
    private val knockerLocator: KnockerLocator,
    private val getShopByAccountIdUseCase: GetShopByAccountIdUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : RxViewModel() {

    /**
     * Receives Loading when signIn starts, then Complete or Error from the credential path only;
     * the Facebook and Google paths post to their own fields below.
     */
    var stateDataLogin: MutableLiveData<StateData> = MutableLiveData()

    var stateDataFacebookLogin: MutableLiveData<StateData> = MutableLiveData()

    var stateDataGoogleLogin: MutableLiveData<StateData> = MutableLiveData()

    /**
     * Both the token step and the API sign-in step of facebookLogin end in this one subscriber, so
     * a failure in either becomes a Facebook-specific error from loginExceptionHandler.
     */
    private fun facebookLoginError(throwable: Throwable) {
        stateDataFacebookLogin.value =
            StateData.Error(loginExceptionHandler.createFacebookLoginException(throwable))

        Timber.e(throwable)
    }

    /**
     * login runs before Complete is posted, so observers that react to Complete see a user already
     * registered with Braze and messaging.
     */
    private fun facebookLoginSuccess(session: Session) {
        login(session)
        stateDataFacebookLogin.value = StateData.Complete
    }

    /**
     * Runs after credential sign-in only, and its result feeds analytics alone, never
     * stateDataLogin.
     */
    private fun getUserShop(session: Session) {
        compositeDisposable.add(
            getShopByAccountIdUseCase.getShopByAccountId(session.accountId)
                .subscribe(
                    { shop -> getUserShopSuccess(shop.brandName) },
                    { throwable -> getUserShopError(throwable) }
                )
        )
    }

    private fun getUserShopError(throwable: Throwable) {
        // Only a 404, meaning no shop for the account, still sends the submit event, with the
        // parameter map built without a brand name. Any other error sends nothing.
        if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_NOT_FOUND) {
            trackEvent("login_click_login_submit", createSignInSubmitParametersMap())
        }
    }

    private fun getUserShopSuccess(brandName: String) {
        // An empty brand name falls back to DEFAULT_BRAND_NAME, so "" is reported as "default"
        // while "Acme" stays "Acme".
        val bn = if (brandName.isEmpty()) DEFAULT_BRAND_NAME else brandName
        trackEvent("login_click_login_submit", createSignInSubmitParametersMap(bn))
    }

    private fun googleLoginError(throwable: Throwable) {
        stateDataGoogleLogin.value =
            StateData.Error(loginExceptionHandler.createGoogleLoginException(throwable))

        Timber.e(throwable)
    }

    private fun googleLoginSuccess(session: Session) {
        login(session)
        stateDataGoogleLogin.value = StateData.Complete
    }

    /**
     * All three sign-in paths share this step. Braze is keyed by accountId, messaging by uuid plus
     * token and user name, and the knocker subscription by uuid.
     */
    private fun login(session: Session) {
        braze.changeUser(session.accountId)
        messagingLocator.login(
            session.uuid,
            session.authorizationToken,
            session.userName
        )
        knockerLocator.subscribeKnockerUser(session.uuid)
    }

    private fun signInError(throwable: Throwable) {
        stateDataLogin.value =
            StateData.Error(signInExceptionHandler.createSignInException(throwable))

        Timber.e(throwable)
    }

    private fun signInSuccess(session: Session) {
        login(session)
        // getUserShop is asynchronous, so Complete is posted before the shop lookup and its
        // analytics event finish.
        getUserShop(session)
        stateDataLogin.value = StateData.Complete
    }

    /**
     * Analytics errors are printed and swallowed, so a tracking failure never changes any login
     * state.
     */
    private fun trackEvent(eventName: String, parameters: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName, parameters)
                .subscribe(
                    {
                        Timber.i("tracked: $eventName")
                    },
                    { throwable ->
                        throwable.printStackTrace()
                    }
                )
        )
    }

    fun facebookLogin() {
        trackEvent("login_click_fb_login", createFacebookLoginParametersMap())
        stateDataFacebookLogin.value = StateData.Loading
        // The Facebook login yields an access token, which flatMap exchanges for a Session. An
        // error in the first step skips the exchange, and both doOnError hooks only log.
        compositeDisposable.add(
            facebookLoginUseCase.login()
                .doOnError { throwable -> Timber.w("Facebook Login Error $throwable") }
                .flatMap { accessToken -> signInWithFacebookUseCase.signInWithFacebook(accessToken) }
                .doOnError { throwable -> Timber.w("SignIn Facebook Api Error: $throwable") }
                .subscribe(
                    { session -> facebookLoginSuccess(session) },
                    { throwable -> facebookLoginError(throwable) }
                )

        )
    }

    fun googleLogin(identityToken: String?) {
        stateDataGoogleLogin.value = StateData.Loading
        // The nullable identity token is passed through safeString, so a null token does not fail
        // at this call site.
        compositeDisposable.add(
            signInWithGoogleUseCase.signInWithGoogle(identityToken.safeString())
                .subscribe(
                    { session -> googleLoginSuccess(session) },
                    { throwable -> googleLoginError(throwable) }
                )
        )
    }

    fun navigateToHomeActivity() {
        loginRouter.routeToHomeActivity()
    }

    fun navigateToSignInFragment() {
        trackEvent("login_click_login", createSignInParametersMap())
        loginRouter.routeToSignInFragment()
    }

    /**
     * isFromAdReply chooses only the parameter map: true tags the event "adreply_typ", and false
     * uses the sign-up map. The event name and the route are the same in both cases.
     */
    fun navigateToSignUpFragment(isFromAdReply: Boolean) {
        if (isFromAdReply) {
            trackEvent(
                "account_creation_click_create_account",
                createAccountCreationClickParametersMap("adreply_typ")
            )
        } else {
            trackEvent("account_creation_click_create_account", createSignUpParametersMap())
        }

        loginRouter.routeToSignUpFragment()
    }

    /**
     * Credentials go into UserCredentials without local checks. Success runs signInSuccess, and
     * failure is mapped through signInExceptionHandler.
     */
    fun signIn(userId: String, password: String) {
        stateDataLogin.value = StateData.Loading
        compositeDisposable.add(
            signInUseCase.signIn(UserCredentials(userId, password))
                .subscribe(
                    { session -> signInSuccess(session) },
                    { throwable -> signInError(throwable) })
        )
    }

    companion object {
        /**
         * Reported as the brand name when the shop's brandName is empty.
         */
        const val DEFAULT_BRAND_NAME = "default"
    }
}
