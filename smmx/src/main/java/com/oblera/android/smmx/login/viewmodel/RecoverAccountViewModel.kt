/*
 * Validates recovery credentials, runs the recovery use case and exposes Loading, Complete or
 * Error through stateData. Invalid input is rejected locally without calling
 * recoverAccountUseCase. On success two analytics events are tracked, first the click event and
 * then the confirmation. Raw failures are converted by recoverAccountExceptionHandler before they
 * are posted.
 */
package com.oblera.android.smmx.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.view.RxViewModel
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.login.analytics.createConfirmationPasswordRecoverParametersMap
import com.oblera.android.smmx.login.analytics.createRecoverPasswordParametersMap
import com.oblera.android.smmx.login.exception.RecoverAccountExceptionHandler
import com.oblera.android.smmx.login.exception.UserCredentialsValidator
import com.oblera.android.user.login.domain.model.UserCredentials
import com.oblera.android.user.login.domain.usecase.RecoverAccountUseCase
import timber.log.Timber

class RecoverAccountViewModel(
    private val recoverAccountUseCase: RecoverAccountUseCase,
    private val userCredentialsValidator: UserCredentialsValidator,
    private val recoverAccountExceptionHandler: RecoverAccountExceptionHandler,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
) : RxViewModel() {
    /**
     * This is exposed as MutableLiveData, so code outside the class can also set it.
     */
    val stateData = MutableLiveData<StateData>()

    private fun recoverAccountError(e: Throwable) {
        stateData.value = StateData.Error(
            recoverAccountExceptionHandler.createRecoverAccountException(
                e
            )
        )
        e.printStackTrace()
    }

    private fun recoverAccountSuccess() {
        trackEvent("login_confirmation_password_recover", createConfirmationPasswordRecoverParametersMap())
        stateData.value = StateData.Complete
    }

    private fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        val disposable = trackAnalyticsEventUseCase.trackEvent(eventName, eventParameters)
            .subscribe({
                Timber.d("%s tracked", eventName)
            }) {
                it.printStackTrace()
            }
        compositeDisposable.add(disposable)
    }

    fun recoverAccount(userCredentials: UserCredentials) {
        // Loading is set before validation, so an invalid input emits Loading immediately followed
        // by Error.
        stateData.value = StateData.Loading
        if (userCredentialsValidator.isInvalidRecoverAccountUserCredentials(userCredentials)) {
            // The error comes from the validator's loginException property, not from a value
            // returned by the check.
            stateData.value = StateData.Error(userCredentialsValidator.loginException)
            return
        }
        // doOnComplete runs before the subscriber's completion callback, which puts the click
        // event ahead of the confirmation event tracked in recoverAccountSuccess.
        val disposable = recoverAccountUseCase.recoverAccount(userCredentials)
            .doOnComplete { trackEvent("login_click_recover_password", createRecoverPasswordParametersMap()) }
            .subscribe({
            recoverAccountSuccess()
        }) { recoverAccountError(it) }
        compositeDisposable.add(disposable)
    }
}
