/*
 * Builds the login feature's dependency graph for Dagger. The password path runs from
 * LoginRetrofitService and AuthenticatorProvider into LoginRemoteDataSource, then into
 * LoginRepository, which feeds the sign-in, sign-up, Google, Facebook-token and recovery use
 * cases. A separate Facebook path runs from CallbackManager into FacebookLoginRemoteDataSource,
 * then FacebookLoginRepository, then FacebookLoginUseCase. Every binding carries the LiveActivity
 * scope, so a component instance builds each object once and hands that same object to every
 * consumer. Retrofit, Scheduler, ResourceProvider, AccountRoomDataSource and LoginActivity are
 * only taken as parameters, so the enclosing component must supply them.
 */
package com.oblera.android.smmx.di.user.login

import com.facebook.CallbackManager

import com.facebook.login.LoginManager
import com.oblera.android.core.network.AuthenticatorProvider
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.smmx.di.scopes.LiveActivity
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.login.exception.UserCredentialsValidator
import com.oblera.android.smmx.login.router.LoginRouter
import com.oblera.android.ui.router.ActivityRouter
import com.oblera.android.ui.router.FragmentRouter
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.login.data.datasource.FacebookLoginRemoteDataSource
import com.oblera.android.user.login.data.datasource.LoginAuthenticator
import com.oblera.android.user.login.data.datasource.LoginRemoteDataSource
import com.oblera.android.user.login.data.datasource.LoginRetrofitService
import com.oblera.android.user.login.data.repository.FacebookLoginRepository
import com.oblera.android.user.login.data.repository.LoginRepository
import com.oblera.android.user.login.domain.usecase.FacebookLoginUseCase
import com.oblera.android.user.login.domain.usecase.RecoverAccountUseCase
import com.oblera.android.user.login.domain.usecase.SignInUseCase
import com.oblera.android.user.login.domain.usecase.SignInWithFacebookUseCase
import com.oblera.android.user.login.domain.usecase.SignInWithGoogleUseCase
import com.oblera.android.user.login.domain.usecase.SignUpUseCase
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Activity-scoped bindings, shared by LoginActivity and the fragments injected under it.
 */
@Module
class LoginModule {

    /**
     * One callback manager per activity. The Facebook data source below must get this same
     * instance so login results reach it.
     */
    @LiveActivity
    @Provides
    fun provideCallbackManager(): CallbackManager {
        // Factory.create makes a fresh manager on every call, so the scope annotation is what
        // keeps one shared instance.
        return CallbackManager.Factory.create()
    }

    /**
     * The LoginManager singleton is paired with the activity-scoped callback manager.
     */
    @LiveActivity
    @Provides
    fun provideFacebookLoginRemoteDataSource(callbackManager: CallbackManager): FacebookLoginRemoteDataSource {
        return FacebookLoginRemoteDataSource(LoginManager.getInstance(), callbackManager)
    }

    /**
     * Bound to the interface, so LoginRemoteDataSource depends only on AuthenticatorProvider.
     */
    @LiveActivity
    @Provides
    fun provideAuthenticatorProvider() : AuthenticatorProvider = LoginAuthenticator()

    /**
     * Dagger resolves both parameters from the two bindings in this module, so swapping either
     * binding changes what this data source talks to.
     */
    @LiveActivity
    @Provides
    fun provideLoginRemoteDataSource(loginRetrofitService: LoginRetrofitService, authenticatorProvider: AuthenticatorProvider) : LoginRemoteDataSource {
        return LoginRemoteDataSource(loginRetrofitService, authenticatorProvider)
    }

    /**
     * Retrofit builds the interface implementation at runtime from its annotated methods. The
     * externally supplied Retrofit's base URL and converters therefore apply to every login
     * request.
     */
    @LiveActivity
    @Provides
    fun provideLoginRetrofitService(retrofit: Retrofit) : LoginRetrofitService
        = retrofit.create(LoginRetrofitService::class.java)

    /**
     * AccountRoomDataSource is not provided here; it comes from a parent component.
     */
    @LiveActivity
    @Provides
    fun provideLoginRepository(
        loginRemoteDataSource: LoginRemoteDataSource,
        accountRoomDataSource: AccountRoomDataSource
    ) : LoginRepository {
        return LoginRepository(loginRemoteDataSource, accountRoomDataSource)
    }

    /**
     * This repository depends only on the Facebook data source. It never touches LoginRepository
     * or the Room account store.
     */
    @LiveActivity
    @Provides
    fun provideFacebookLoginRepository(
        facebookLoginRemoteDataSource: FacebookLoginRemoteDataSource
    ): FacebookLoginRepository {
        return FacebookLoginRepository(facebookLoginRemoteDataSource)
    }

    /**
     * This is the only consumer of the Facebook repository here, so the CallbackManager-backed
     * chain ends at this use case.
     */
    @LiveActivity
    @Provides
    fun provideFacebookLoginUseCase(facebookLoginRepository: FacebookLoginRepository) : FacebookLoginUseCase {
        return FacebookLoginUseCase(facebookLoginRepository)
    }

    /**
     * Every sign-in and recovery use case shares the one activity-scoped LoginRepository.
     */
    @LiveActivity
    @Provides
    fun provideSignInUseCase(loginRepository: LoginRepository, scheduler: Scheduler) : SignInUseCase {
        return SignInUseCase(loginRepository, scheduler)
    }

    @LiveActivity
    @Provides
    fun provideSignUpUseCase(loginRepository: LoginRepository, scheduler: Scheduler) : SignUpUseCase {
        return SignUpUseCase(loginRepository, scheduler)
    }

    @LiveActivity
    @Provides
    fun provideSignInWithFacebookUseCase(loginRepository: LoginRepository, scheduler: Scheduler) : SignInWithFacebookUseCase {
        // This takes LoginRepository, not FacebookLoginRepository, so it sits on the
        // password-login chain rather than the CallbackManager chain.
        return SignInWithFacebookUseCase(loginRepository, scheduler)
    }

    @LiveActivity
    @Provides
    fun provideSignInWithGoogleUseCase(loginRepository: LoginRepository, scheduler: Scheduler) : SignInWithGoogleUseCase {
        return SignInWithGoogleUseCase(loginRepository, scheduler)
    }

    /**
     * The method name says Recovery while the type is RecoverAccountUseCase. Dagger binds by
     * return type, so only the type matters to consumers.
     */
    @LiveActivity
    @Provides
    fun provideRecoveryAccountUseCase(loginRepository: LoginRepository, scheduler: Scheduler) : RecoverAccountUseCase {
        return RecoverAccountUseCase(loginRepository, scheduler)
    }

    /**
     * This binding depends on nothing activity-specific, yet it is still scoped, so a new
     * validator is created per component.
     */
    @LiveActivity
    @Provides
    fun provideValidateUserCredentials(resourceProvider: ResourceProvider) : UserCredentialsValidator =
        UserCredentialsValidator(resourceProvider)

    /**
     * Both routers wrap the activity, so this binding must not outlive it; the LiveActivity scope
     * ties it to that lifetime.
     */
    @LiveActivity
    @Provides
    fun provideLoginRouter(loginActivity: LoginActivity) : LoginRouter =
        LoginRouter(ActivityRouter(loginActivity), FragmentRouter(loginActivity))

}
