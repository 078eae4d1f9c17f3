/*
 * Provides the sign-in screen's objects at LiveFragment scope: an exception handler, a view model
 * factory and the view model. Data flows through them in a chain. The SignInExceptionHandler built
 * here is a parameter of provideSignInViewModelFactory. That factory, together with the
 * SignInFragment, is a parameter of provideSignInViewModel, which gets the view model from
 * ViewModelProvider.
 */
package com.oblera.android.smmx.di.user.login

import androidx.lifecycle.ViewModelProvider

import com.braze.Braze
import com.google.gson.Gson
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase
import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.login.exception.SignInExceptionHandler
import com.oblera.android.smmx.login.exception.UserCredentialsValidator
import com.oblera.android.smmx.login.fragment.SignInFragment
import com.oblera.android.smmx.login.router.LoginRouter
import com.oblera.android.smmx.login.viewmodel.SignInViewModel
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.user.account.domain.ReSendEmailVerificationUseCase
import com.oblera.android.user.login.domain.usecase.SignInUseCase

/**
 * Holds no state, so each provider's result depends only on its arguments.
 */
class SignInFragmentModule {

    /**
     * Combines RequestException, ResourceProvider and Gson into the handler that
     * provideSignInViewModelFactory takes as its signInExceptionHandler.
     */
    @LiveFragment
    fun provideSignInExceptionHandler(
        requestException: RequestException,
        resourceProvider: ResourceProvider,
        gson: Gson,
    ) = SignInExceptionHandler(
        requestException,
        resourceProvider,
        gson,
    )

    @LiveFragment
    fun provideSignInViewModel(
        signInFragment: SignInFragment,
        signInViewModelFactory: SignInViewModelFactory
    ): SignInViewModel {
        // The provider uses signInFragment as its ViewModelStoreOwner. While that fragment's store
        // holds a SignInViewModel, the same instance is returned and the factory is not called.
        // The factory runs only when no instance is stored yet.
        return ViewModelProvider(signInFragment, signInViewModelFactory)
            .get(SignInViewModel::class.java)
    }

    /**
     * Arguments are passed by name, so their order here does not have to match
     * SignInViewModelFactory's constructor. The factory then passes them on to SignInViewModel by
     * position.
     */
    @LiveFragment
    fun provideSignInViewModelFactory(
        braze: Braze,
        signInUseCase: SignInUseCase,
        loginRouter: LoginRouter,
        userCredentialsValidator: UserCredentialsValidator,
        signInExceptionHandler: SignInExceptionHandler,
        messagingLocator: MessagingLocator,
        knockerLocator: KnockerLocator,
        getShopByAccountIdUseCase: GetShopByAccountIdUseCase,
        trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase,
        reSendEmailVerificationUseCase: ReSendEmailVerificationUseCase,
    ) = SignInViewModelFactory(
        braze = braze,
        signInUseCase = signInUseCase,
        loginRouter = loginRouter,
        userCredentialsValidator = userCredentialsValidator,
        signInExceptionHandler = signInExceptionHandler,
        messagingLocator = messagingLocator,
        knockerLocator = knockerLocator,
        getShopByAccountIdUseCase = getShopByAccountIdUseCase,
        trackAnalyticsEventUseCase = trackAnalyticsEventUseCase,
        reSendEmailVerificationUseCase = reSendEmailVerificationUseCase,
    )
}
