/*
 * Runs the sign-in screen's logic. It checks credentials, calls the sign-in use case and posts
 * Loading, Success or Error states to LiveData that the view observes. After a successful sign-in
 * it registers the session with Braze, messaging and knocker services. It then looks up the
 * account's shop so it can send a login analytics event with the shop name. A separate flow
 * re-sends the verification email and reports the result through its own LiveData, and every Rx
 * subscription is added to the compositeDisposable inherited from RxViewModel.
 */
package com.oblera.android.smmx.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.braze.Braze
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.login.analytics.createForgotPasswordSubmitParametersMap
import com.oblera.android.smmx.login.analytics.createSignInSubmitParametersMap
import com.oblera.android.smmx.login.exception.SignInExceptionHandler
import com.oblera.android.smmx.login.exception.UserCredentialsValidator
import com.oblera.android.smmx.login.router.LoginRouter
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.user.account.domain.ReSendEmailVerificationUseCase
import com.oblera.android.user.login.domain.model.UserCredentials
import com.oblera.android.user.login.domain.usecase.SignInUseCase
import com.oblera.android.user.model.ReSendEmailVerification
import com.oblera.android.user.model.Session
import java.net.HttpURLConnection
import timber.log.Timber
import retrofit2.HttpException

class SignInViewModel(
    private val braze: Braze,
    private val signInUseCase: SignInUseCase,
    private val loginRouter: LoginRouter,
    private val userCredentialsValidator: UserCredentialsValidator,
    private val signInExceptionHandler: SignInExceptionHandler,
    private val messagingLocator: MessagingLocator,
    private val knockerLocator: KnockerLocator,
    private val getShopByAccountIdUseCase: GetShopByAccountIdUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val reSendEmailVerificationUseCase: ReSendEmailVerificationUseCase
) : RxViewModel() {

    /**
     * The shop lookup only decides which login-submit analytics event is sent: one with the shop
     * name on success, or one with default parameters on a 404.
     */
    private fun getUserShop(session: Session) {
        compositeDisposable.add(
            getShopByAccountIdUseCase.getShopByAccountId(session.accountId)
                .subscribe(::getUserShopSuccess, ::getUserShopError)
        )
    }

    // Users without a shop (404) are tracked with the default shop type
    private fun getUserShopError(throwable: Throwable) {
        // Any other failure, such as a 500 response or a non-HTTP exception, returns here without
        // tracking, so no login event is recorded for that sign-in.
        if (throwable !is HttpException || throwable.code() != HttpURLConnection.HTTP_NOT_FOUND) {
            return
        }

        trackEvent("login_click_login_submit", createSignInSubmitParametersMap())
    }

    private fun getUserShopSuccess(shop: Shop) {
        // A brand name of "" is tracked as "default", while a non-empty name is passed through as
        // it is.
        val shopName = if (shop.brandName.isEmpty()) DEFAULT else shop.brandName
        trackEvent("login_click_login_submit", createSignInSubmitParametersMap(shopName))
    }

    /**
     * Tracking is fire-and-forget: success only logs the event name, failure only prints the stack
     * trace, and neither result reaches the view's LiveData.
     */
    private fun trackEvent(eventName: String, parametersMap: Map<String, String>) {
        compositeDisposable.add(
            trackAnalyticsEventUseCase.trackEvent(eventName, parametersMap).subscribe({
                Timber.i("%s tracked", eventName)
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * The re-send and sign-in flows use separate holders so the view can observe each outcome on
     * its own.
     */
    val reSendEmailVerificationStateData: MutableLiveData<StateData> =
        MutableLiveData()
    val signInStateData: MutableLiveData<StateData> = MutableLiveData()

    fun navigateToHomeActivity() {
        loginRouter.routeToHomeActivity()
    }

    fun navigateToRecoverAccountFragment() {
        // The forgot-password click is tracked before routing, and routing happens whether or not
        // tracking later succeeds.
        trackEvent(
            "login_click_forgot_password",
            createForgotPasswordSubmitParametersMap()
        )
        loginRouter.routeToRecoverAccountFragment()
    }

    fun navigateToSignUpFragment() = loginRouter.routeToSignUpFragment()

    private fun reSendEmailError(throwable: Throwable) {
        reSendEmailVerificationStateData.value = StateData.Error(throwable)
        Timber.e(throwable)
    }

    private fun reSendEmailSuccess(reSendEmailVerification: ReSendEmailVerification) {
        // Only the response's status is exposed to the view, not the whole ReSendEmailVerification
        // object.
        reSendEmailVerificationStateData.value =
            StateData.Success(reSendEmailVerification.status)
    }

    fun reSendEmailVerification(email: String) {
        compositeDisposable.add(
            reSendEmailVerificationUseCase.sendEmail(email)
                .subscribe(::reSendEmailSuccess, ::reSendEmailError)
        )
    }

    private fun signInError(throwable: Throwable) {
        // The raw throwable is turned into a sign-in exception for the view, while the original is
        // logged.
        signInStateData.value =
            StateData.Error(signInExceptionHandler.createSignInException(throwable))
        Timber.e(throwable)
    }

    private fun signInSuccess(session: Session) {
        // These steps run in doOnSuccess, so they finish before Success is posted. If one of them
        // throws, Rx sends that exception to signInError instead.
        braze.changeUser(session.accountId)
        messagingLocator.login(
            session.uuid,
            session.authorizationToken,
            session.userName
        )
        knockerLocator.subscribeKnockerUser(session.uuid)
        getUserShop(session)
    }

    fun signIn(userCredentials: UserCredentials) {
        // Loading is always posted first, so an invalid-credentials attempt emits Loading and then
        // Error.
        signInStateData.value = StateData.Loading
        // Invalid credentials stop here without a network call, and the validator's loginException
        // is posted.
        if (userCredentialsValidator.isInvalidSignInUserCredentials(userCredentials)) {
            signInStateData.value =
                StateData.Error(userCredentialsValidator.loginException)
            return
        }

        compositeDisposable.add(
            signInUseCase.signIn(userCredentials)
                .doOnSuccess(::signInSuccess)
                .subscribe(
                    { signInStateData.value = StateData.Success(userCredentials) },
                    ::signInError
                )
        )
    }

    companion object {
        const val DEFAULT = "default"
        const val SHOP_TYPE = "shop_type"
    }
}
