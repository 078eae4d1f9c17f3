/*
 * Provides the sign-up screen's objects at LiveFragment scope. A SignUpExceptionHandler goes into
 * the SignUpViewModelFactory. That factory and the SignUpFragment then go into
 * provideSignUpViewModel, which gets the view model from ViewModelProvider. Apart from the
 * handler, no provider here builds a dependency for another one.
 */
package com.oblera.android.smmx.di.user.login

import androidx.lifecycle.ViewModelProvider

import com.braze.Braze
import com.google.gson.Gson
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.login.exception.SignUpExceptionHandler
import com.oblera.android.smmx.login.exception.UserCredentialsValidator
import com.oblera.android.smmx.login.fragment.SignUpFragment
import com.oblera.android.smmx.login.router.LoginRouter
import com.oblera.android.smmx.login.viewmodel.SignUpViewModel
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.user.login.domain.usecase.SignUpUseCase

/**
 * Holds no state, so each provider builds its result only from its parameters.
 */
class SignUpFragmentModule {

    /**
     * Wraps RequestException, ResourceProvider and Gson in the handler that
     * provideSignUpViewModelFactory receives as signUpExceptionHandler.
     */
    @LiveFragment
    fun provideSignUpExceptionHandler(
        requestException: RequestException,
        resourceProvider: ResourceProvider,
        gson: Gson,
    ) = SignUpExceptionHandler(
        requestException,
        resourceProvider,
        gson,
    )

    /**
     * With signUpFragment as the store owner, a SignUpViewModel already held for that fragment is
     * returned as is. The factory is used only to create the first instance.
     */
    @LiveFragment
    fun provideSignUpViewModel(
        signUpFragment: SignUpFragment,
        signUpViewModelFactory: SignUpViewModelFactory
    ): SignUpViewModel = ViewModelProvider(signUpFragment, signUpViewModelFactory)
        .get(SignUpViewModel::class.java)

    /**
     * Named arguments keep this call correct even if SignUpViewModelFactory's constructor
     * parameters are reordered. The factory later passes the same eight objects to SignUpViewModel
     * by position.
     */
    @LiveFragment
    fun provideSignUpViewModelFactory(
        braze: Braze,
        signUpUseCase: SignUpUseCase,
        loginRouter: LoginRouter,
        userCredentialsValidator: UserCredentialsValidator,
        signUpExceptionHandler: SignUpExceptionHandler,
        messagingLocator: MessagingLocator,
        knockerLocator: KnockerLocator,
        trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    ) = SignUpViewModelFactory(
        braze = braze,
        signUpUseCase = signUpUseCase,
        loginRouter = loginRouter,
        userCredentialsValidator = userCredentialsValidator,
        signUpExceptionHandler = signUpExceptionHandler,
        messagingLocator = messagingLocator,
        knockerLocator = knockerLocator,
        trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
    )
}
