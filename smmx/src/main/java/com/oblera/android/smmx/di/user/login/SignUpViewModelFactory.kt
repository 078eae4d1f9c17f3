/*
 * Creates SignUpViewModel instances for a ViewModelProvider from eight dependencies held as
 * constructor fields. Each created view model gets these same objects.
 */
package com.oblera.android.smmx.di.user.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braze.Braze
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.smmx.login.exception.SignUpExceptionHandler
import com.oblera.android.smmx.login.exception.UserCredentialsValidator
import com.oblera.android.smmx.login.router.LoginRouter
import com.oblera.android.smmx.login.viewmodel.SignUpViewModel
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.user.login.domain.usecase.SignUpUseCase

class SignUpViewModelFactory(
    private val braze: Braze,
    private val signUpUseCase: SignUpUseCase,
    private val loginRouter: LoginRouter,
    private val userCredentialsValidator: UserCredentialsValidator,
    private val signUpExceptionHandler: SignUpExceptionHandler,
    private val messagingLocator: MessagingLocator,
    private val knockerLocator: KnockerLocator,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
) : ViewModelProvider.Factory {

    /**
     * This always returns a SignUpViewModel and ignores modelClass. The cast to T is unchecked, so
     * callers must request SignUpViewModel, as provideSignUpViewModel does.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This positional list must match SignUpViewModel's constructor order, so a change to that
        // order needs the same change here.
        return SignUpViewModel(
            braze,
            signUpUseCase,
            loginRouter,
            userCredentialsValidator,
            signUpExceptionHandler,
            messagingLocator,
            knockerLocator,
            trackAnalyticsEventUseCase,
        ) as T
    }
}
