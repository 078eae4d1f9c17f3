/*
 * Adapts LoginFragmentModule's twelve-argument method to Dagger's Factory interface, so the
 * component can produce a LoginViewModelFactory on demand. The component calls create() once with
 * the module and one Provider per dependency, and the constructor only stores them. Each get()
 * then pulls one value from every provider, in argument order, and passes them to the static
 * provideFacebookLoginViewModelFactory. That method invokes the module and rejects a null result.
 * Code that already holds all twelve instances can call the same static method and skip the
 * providers.
 */
package com.oblera.android.smmx.di.user.login;

import com.braze.Braze;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase;
import com.oblera.android.smmx.login.exception.LoginExceptionHandler;
import com.oblera.android.smmx.login.exception.SignInExceptionHandler;
import com.oblera.android.smmx.login.router.LoginRouter;
import com.oblera.android.smmx.messaging.KnockerLocator;
import com.oblera.android.user.login.domain.usecase.FacebookLoginUseCase;
import com.oblera.android.user.login.domain.usecase.SignInUseCase;
import com.oblera.android.user.login.domain.usecase.SignInWithFacebookUseCase;
import com.oblera.android.user.login.domain.usecase.SignInWithGoogleUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LoginViewModelFactory by delegating to LoginFragmentModule. Twelve providers feed
 * that one call, and each is read only when get() runs.
 */
public final class LoginFragmentModule_ProvideFacebookLoginViewModelFactoryFactory implements Factory<LoginViewModelFactory> {
  /**
   * The module whose method builds the result. The same instance receives every call made by this
   * factory, and nothing after construction can replace it.
   */
  private final LoginFragmentModule module;

  /**
   * Braze client, passed first to the module method. It is requested again on every get(), so
   * whether all view model factories share one client depends on how that binding is scoped.
   */
  private final Provider<Braze> brazeProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  /**
   * Facebook login use case. In this document its own chain reaches down through a repository and
   * a data source to a CallbackManager, so resolving it in get() may rebuild that whole chain
   * unless some link in it is scoped.
   */
  private final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;

  private final Provider<SignInWithFacebookUseCase> signInWithFacebookUseCaseProvider;

  /**
   * Google sign-in use case. Like every field here it is final and only read after construction,
   * so one instance of this factory can serve many get() calls.
   */
  private final Provider<SignInWithGoogleUseCase> signInWithGoogleUseCaseProvider;

  private final Provider<LoginRouter> loginRouterProvider;

  private final Provider<LoginExceptionHandler> loginExceptionHandlerProvider;

  private final Provider<SignInExceptionHandler> signInExceptionHandlerProvider;

  /**
   * The messaging and knocker locators are separate arguments of different types, so mixing them
   * up would not compile, unlike two providers of the same type.
   */
  private final Provider<MessagingLocator> messagingLocatorProvider;

  private final Provider<KnockerLocator> knockerLocatorProvider;

  private final Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * The parameter order must match the module method's argument order. Swapping two providers of
   * the same type would compile but wire the wrong instances.
   */
  public LoginFragmentModule_ProvideFacebookLoginViewModelFactoryFactory(LoginFragmentModule module,
      Provider<Braze> brazeProvider, Provider<SignInUseCase> signInUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<SignInWithFacebookUseCase> signInWithFacebookUseCaseProvider,
      Provider<SignInWithGoogleUseCase> signInWithGoogleUseCaseProvider,
      Provider<LoginRouter> loginRouterProvider,
      Provider<LoginExceptionHandler> loginExceptionHandlerProvider,
      Provider<SignInExceptionHandler> signInExceptionHandlerProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    // Only assignments happen here. No provider is called, so constructing this factory never
    // triggers any dependency's creation.
    this.module = module;
    this.brazeProvider = brazeProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
    this.signInWithFacebookUseCaseProvider = signInWithFacebookUseCaseProvider;
    this.signInWithGoogleUseCaseProvider = signInWithGoogleUseCaseProvider;
    this.loginRouterProvider = loginRouterProvider;
    this.loginExceptionHandlerProvider = loginExceptionHandlerProvider;
    this.signInExceptionHandlerProvider = signInExceptionHandlerProvider;
    this.messagingLocatorProvider = messagingLocatorProvider;
    this.knockerLocatorProvider = knockerLocatorProvider;
    this.getShopByAccountIdUseCaseProvider = getShopByAccountIdUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  /**
   * Each call asks every provider for a value and builds a new factory. Nothing is cached here, so
   * any reuse depends on the providers' own scoping.
   */
  @Override
  public LoginViewModelFactory get() {
    // The providers are resolved in argument order. If one throws, the ones after it are never
    // asked.
    return provideFacebookLoginViewModelFactory(module, brazeProvider.get(), signInUseCaseProvider.get(),
        facebookLoginUseCaseProvider.get(), signInWithFacebookUseCaseProvider.get(),
        signInWithGoogleUseCaseProvider.get(), loginRouterProvider.get(),
        loginExceptionHandlerProvider.get(), signInExceptionHandlerProvider.get(),
        messagingLocatorProvider.get(), knockerLocatorProvider.get(),
        getShopByAccountIdUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }

  /**
   * Static entry point used by the component. It only stores the providers and resolves nothing
   * yet.
   */
  public static LoginFragmentModule_ProvideFacebookLoginViewModelFactoryFactory create(
      LoginFragmentModule module, Provider<Braze> brazeProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<SignInWithFacebookUseCase> signInWithFacebookUseCaseProvider,
      Provider<SignInWithGoogleUseCase> signInWithGoogleUseCaseProvider,
      Provider<LoginRouter> loginRouterProvider,
      Provider<LoginExceptionHandler> loginExceptionHandlerProvider,
      Provider<SignInExceptionHandler> signInExceptionHandlerProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    // Hands the arguments straight to the constructor in the same order, so the component can
    // build this factory through a single static call.
    return new LoginFragmentModule_ProvideFacebookLoginViewModelFactoryFactory(module, brazeProvider, signInUseCaseProvider, facebookLoginUseCaseProvider, signInWithFacebookUseCaseProvider, signInWithGoogleUseCaseProvider, loginRouterProvider, loginExceptionHandlerProvider, signInExceptionHandlerProvider, messagingLocatorProvider, knockerLocatorProvider, getShopByAccountIdUseCaseProvider, trackAnalyticsEventUseCaseProvider);
  }

  /**
   * Static form lets callers that already hold instances call the module method directly, without
   * providers.
   */
  public static LoginViewModelFactory provideFacebookLoginViewModelFactory(
      LoginFragmentModule instance, Braze braze, SignInUseCase signInUseCase,
      FacebookLoginUseCase facebookLoginUseCase,
      SignInWithFacebookUseCase signInWithFacebookUseCase,
      SignInWithGoogleUseCase signInWithGoogleUseCase, LoginRouter loginRouter,
      LoginExceptionHandler loginExceptionHandler,
      SignInExceptionHandler signInExceptionHandler, MessagingLocator messagingLocator,
      KnockerLocator knockerLocator, GetShopByAccountIdUseCase getShopByAccountIdUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookLoginViewModelFactory(braze, signInUseCase, facebookLoginUseCase, signInWithFacebookUseCase, signInWithGoogleUseCase, loginRouter, loginExceptionHandler, signInExceptionHandler, messagingLocator, knockerLocator, getShopByAccountIdUseCase, trackAnalyticsEventUseCase));
  }
}
