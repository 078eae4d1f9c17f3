/*
 * Drives the sign-up screen: signUp posts Loading, checks the credentials locally, and only then
 * calls SignUpUseCase. On success the chain first sets up Braze, messaging and Knocker for the new
 * session, then fires the account-creation analytics event, and last posts Success with the
 * submitted credentials to signUpStateData. A failure from the use case or a throw from those
 * setup steps is mapped by SignUpExceptionHandler and posted as Error. Every subscription is added
 * to compositeDisposable from RxViewModel.
 */
package com.oblera.android.smmx.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.braze.Braze
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.smmx.login.analytics.createSignUpSubmitParametersMap
import com.oblera.android.smmx.login.exception.SignUpExceptionHandler
import com.oblera.android.smmx.login.exception.UserCredentialsValidator
import com.oblera.android.smmx.login.router.LoginRouter
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.user.login.domain.model.UserCredentials
import com.oblera.android.user.login.domain.usecase.SignUpUseCase
import com.oblera.android.user.model.Session
import timber.log.Timber

class SignUpViewModel(
    private val braze: Braze,
    private val signUpUseCase: SignUpUseCase,
    private val loginRouter: LoginRouter,
    private val userCredentialsValidator: UserCredentialsValidator,
    private val signUpExceptionHandler: SignUpExceptionHandler,
    private val messagingLocator: MessagingLocator,
    private val knockerLocator: KnockerLocator,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : RxViewModel() {

    /**
     * Observers get the exception mapped by the handler, while the raw throwable is what goes to
     * the log.
     */
    private fun signUpError(throwable: Throwable) {
        signUpStateData.value =
            StateData.Error(signUpExceptionHandler.createSignUpException(throwable))
        Timber.e(throwable)
    }

    /**
     * Runs in doOnSuccess before the success value is posted; an exception here turns the sign-up
     * into a signUpError.
     */
    private fun signUpSuccess(session: Session) {
        // Braze's user is keyed by accountId, while messaging and Knocker both take the session
        // uuid.
        braze.changeUser(session.accountId)
        messagingLocator.login(
            session.uuid,
            session.authorizationToken,
            session.userName
        )
        knockerLocator.subscribeKnockerUser(session.uuid)
    }

    /**
     * Tracking errors only print a stack trace and never change signUpStateData.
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
     * Holds Loading, then Error or Success; the Success payload is the submitted UserCredentials,
     * not the Session.
     */
    var signUpStateData: MutableLiveData<StateData> = MutableLiveData()

    fun navigateToHomeActivity() = loginRouter.routeToHomeActivity()

    fun navigateToSignInFragment() = loginRouter.routeToSignInFragment()

    fun signUp(userCredentials: UserCredentials) {
        // Loading is posted first, so observers always see Loading and then exactly one Error or
        // Success.
        signUpStateData.value = StateData.Loading

        // Sign-up uses its own validation rule but shares loginException as the error posted.
        if (userCredentialsValidator.isInvalidSignUpUserCredentials(userCredentials)) {
            signUpStateData.value =
                StateData.Error(userCredentialsValidator.loginException)
            return
        }

        val createAccountEventName = "account_creation_click_create_submit"
        compositeDisposable.add(
            signUpUseCase.signUp(userCredentials)
                .doOnSuccess(::signUpSuccess)
                .doOnSuccess {
                    trackEvent(createAccountEventName, createSignUpSubmitParametersMap())
                }
                .subscribe(
                    { signUpStateData.value = StateData.Success(userCredentials) },
                    ::signUpError
                )
        )
    }
}
