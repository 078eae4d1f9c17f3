/*
 * Creates SignInViewModel instances for a ViewModelProvider from ten dependencies kept as
 * constructor fields. Each view model it creates receives these same objects unchanged, so view
 * models from one factory share them.
 */
package com.oblera.android.smmx.di.user.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braze.Braze
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.smmx.login.exception.SignInExceptionHandler
import com.oblera.android.smmx.login.exception.UserCredentialsValidator
import com.oblera.android.smmx.login.router.LoginRouter
import com.oblera.android.smmx.login.viewmodel.SignInViewModel
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.user.account.domain.ReSendEmailVerificationUseCase
import com.oblera.android.user.login.domain.usecase.SignInUseCase

class SignInViewModelFactory(
    private val braze: Braze,
    private val signInUseCase: SignInUseCase,
    private val loginRouter: LoginRouter,
    private val userCredentialsValidator: UserCredentialsValidator,
    private val signInExceptionHandler: SignInExceptionHandler,
    private val messagingLocator: MessagingLocator,
    private val knockerLocator: KnockerLocator,
    private val getShopByAccountIdUseCase: GetShopByAccountIdUseCase,
    private val trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
    private val reSendEmailVerificationUseCase: ReSendEmailVerificationUseCase,
) : ViewModelProvider.Factory {

    /**
     * This always builds a SignInViewModel, whatever modelClass names. The cast to T is unchecked,
     * so callers must request SignInViewModel, as provideSignInViewModel does.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments are positional, so their order must follow SignInViewModel's constructor. If
        // that constructor's parameters are reordered, this call has to change with it.
        return SignInViewModel(
            braze,
            signInUseCase,
            loginRouter,
            userCredentialsValidator,
            signInExceptionHandler,
            messagingLocator,
            knockerLocator,
            getShopByAccountIdUseCase,
            trackAnalyticsEventUseCase,
            reSendEmailVerificationUseCase
        ) as T
    }
}
