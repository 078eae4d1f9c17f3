/*
 * Supplies the login screen's exception handlers, the LoginViewModelFactory and the
 * LoginViewModel, all under the LiveFragment scope, so one fragment's subcomponent shares a single
 * instance of each. Both handlers are built from RequestException, and the sign-in handler also
 * takes ResourceProvider and Gson. The factory receives both handlers along with the use cases,
 * router, locators and analytics tracker. The view model is then obtained through
 * ViewModelProvider using that factory.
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
import com.oblera.android.smmx.login.exception.LoginExceptionHandler
import com.oblera.android.smmx.login.exception.SignInExceptionHandler
import com.oblera.android.smmx.login.fragment.LoginFragment
import com.oblera.android.smmx.login.router.LoginRouter
import com.oblera.android.smmx.login.viewmodel.LoginViewModel
import com.oblera.android.smmx.messaging.KnockerLocator
import com.oblera.android.user.login.domain.usecase.FacebookLoginUseCase
import com.oblera.android.user.login.domain.usecase.SignInUseCase
import com.oblera.android.user.login.domain.usecase.SignInWithFacebookUseCase
import com.oblera.android.user.login.domain.usecase.SignInWithGoogleUseCase
import dagger.Module
import dagger.Provides

@Module
class LoginFragmentModule {

    @LiveFragment
    @Provides
    fun provideLoginExceptionHandler(requestException: RequestException) : LoginExceptionHandler {
        return LoginExceptionHandler(requestException)
    }

    @LiveFragment
    @Provides
    fun provideFacebookLoginViewModelFactory(
        braze: Braze,
        signInUseCase: SignInUseCase,
        facebookLoginUseCase: FacebookLoginUseCase,
        signInWithFacebookUseCase: SignInWithFacebookUseCase,
        signInWithGoogleUseCase: SignInWithGoogleUseCase,
        loginRouter: LoginRouter,
        loginExceptionHandler: LoginExceptionHandler,
        signInExceptionHandler: SignInExceptionHandler,
        messagingLocator: MessagingLocator,
        knockerLocator: KnockerLocator,
        getShopByAccountIdUseCase: GetShopByAccountIdUseCase,
        trackAnalyticsEventUseCase: TrackAnalyticsEventUseCase
    ) = LoginViewModelFactory(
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
    )

    @LiveFragment
    @Provides
    fun provideLoginViewModel(loginFragment: LoginFragment, loginViewModelFactory: LoginViewModelFactory): LoginViewModel {
        return ViewModelProvider(loginFragment, loginViewModelFactory)[LoginViewModel::class.java]
    }

    @LiveFragment
    @Provides
    fun provideSignInExceptionHandler(
        requestException: RequestException,
        resourceProvider: ResourceProvider,
        gson: Gson
    ) : SignInExceptionHandler {
        return SignInExceptionHandler(requestException, resourceProvider, gson)
    }

}
