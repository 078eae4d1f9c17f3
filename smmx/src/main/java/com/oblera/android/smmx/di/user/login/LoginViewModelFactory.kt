/*
 * Holds the twelve dependencies LoginViewModel needs and passes them to its constructor when
 * ViewModelProvider asks for an instance. Every create call reuses the same dependency objects, so
 * two view models made from one factory share them.
 */
package com.oblera.android.smmx.di.user.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braze.Braze
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.smmx.login.exception.LoginExceptionHandler
import com.oblera.android.smmx.login.exception.SignInExceptionHandler
import com.oblera.android.smmx.login.router.LoginRouter
import com.oblera.android.smmx.login.viewmodel.LoginViewModel
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.user.login.domain.usecase.FacebookLoginUseCase
import com.oblera.android.user.login.domain.usecase.SignInUseCase
import com.oblera.android.user.login.domain.usecase.SignInWithFacebookUseCase
import com.oblera.android.user.login.domain.usecase.SignInWithGoogleUseCase

class LoginViewModelFactory(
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
) : ViewModelProvider.Factory {

    /**
     * modelClass is never examined: every call builds a LoginViewModel and casts it to T. Because
     * of type erasure the cast is unchecked, so a request for another class would fail with
     * ClassCastException only where the caller uses the result. This factory must therefore serve
     * LoginViewModel alone.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LoginViewModel(
            braze,
            signInUseCase,
            facebookLoginUseCase,
            signInWithFacebookUseCase,
            signInWithGoogleUseCase,
            loginRouter,
            loginExceptionHandler,
            signInExceptionHandler,
            messagingLocator,
            knockerLocator,
            getShopByAccountIdUseCase,
            trackAnalyticsEventUseCase
        ) as T
    }

}
