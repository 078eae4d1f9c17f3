/*
 * Supplies a SignInViewModelFactory on demand by taking one instance from each of ten dependency
 * providers and handing them to the stored SignInFragmentModule's provideSignInViewModelFactory
 * method. The constructor and the static create method only store the module and the providers,
 * and nothing is resolved until get() runs. get() delegates to the static
 * provideSignInViewModelFactory, which makes the module call and rejects a null result, so both
 * paths share one null check.
 */
package com.oblera.android.smmx.di.user.login;

import com.braze.Braze;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase;
import com.oblera.android.smmx.login.exception.SignInExceptionHandler;
import com.oblera.android.smmx.login.exception.UserCredentialsValidator;
import com.oblera.android.smmx.login.router.LoginRouter;
import com.oblera.android.smmx.messaging.KnockerLocator;
import com.oblera.android.user.account.domain.ReSendEmailVerificationUseCase;
import com.oblera.android.user.login.domain.usecase.SignInUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignInFragmentModule_ProvideSignInViewModelFactoryFactory implements Factory<SignInViewModelFactory> {
  /**
   * The module whose provideSignInViewModelFactory builds the result. The same instance is used on
   * every get() call, so any state it holds is shared by all factories this class returns.
   */
  private final SignInFragmentModule module;

  /**
   * Providers are kept unresolved so each get() call asks them again. Whether that yields a new or
   * a shared instance is up to each provider, not this class.
   */
  private final Provider<Braze> brazeProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<LoginRouter> loginRouterProvider;

  private final Provider<UserCredentialsValidator> userCredentialsValidatorProvider;

  private final Provider<SignInExceptionHandler> signInExceptionHandlerProvider;

  private final Provider<MessagingLocator> messagingLocatorProvider;

  private final Provider<KnockerLocator> knockerLocatorProvider;

  private final Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  private final Provider<ReSendEmailVerificationUseCase> reSendEmailVerificationUseCaseProvider;

  /**
   * Stores the arguments without null checks or resolution. A null provider only shows up as a
   * NullPointerException once get() dereferences it.
   */
  public SignInFragmentModule_ProvideSignInViewModelFactoryFactory(SignInFragmentModule module,
      Provider<Braze> brazeProvider, Provider<SignInUseCase> signInUseCaseProvider,
      Provider<LoginRouter> loginRouterProvider,
      Provider<UserCredentialsValidator> userCredentialsValidatorProvider,
      Provider<SignInExceptionHandler> signInExceptionHandlerProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<ReSendEmailVerificationUseCase> reSendEmailVerificationUseCaseProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.loginRouterProvider = loginRouterProvider;
    this.userCredentialsValidatorProvider = userCredentialsValidatorProvider;
    this.signInExceptionHandlerProvider = signInExceptionHandlerProvider;
    this.messagingLocatorProvider = messagingLocatorProvider;
    this.knockerLocatorProvider = knockerLocatorProvider;
    this.getShopByAccountIdUseCaseProvider = getShopByAccountIdUseCaseProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
    this.reSendEmailVerificationUseCaseProvider = reSendEmailVerificationUseCaseProvider;
  }

  /**
   * Static counterpart to the constructor, with the same parameter order and no added checks or
   * caching. Two create calls give two independent factories that still share whatever providers
   * they were handed.
   */
  public static SignInFragmentModule_ProvideSignInViewModelFactoryFactory create(
      SignInFragmentModule module, Provider<Braze> brazeProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<LoginRouter> loginRouterProvider,
      Provider<UserCredentialsValidator> userCredentialsValidatorProvider,
      Provider<SignInExceptionHandler> signInExceptionHandlerProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<GetShopByAccountIdUseCase> getShopByAccountIdUseCaseProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider,
      Provider<ReSendEmailVerificationUseCase> reSendEmailVerificationUseCaseProvider) {
    return new SignInFragmentModule_ProvideSignInViewModelFactoryFactory(module, brazeProvider, signInUseCaseProvider, loginRouterProvider, userCredentialsValidatorProvider, signInExceptionHandlerProvider, messagingLocatorProvider, knockerLocatorProvider, getShopByAccountIdUseCaseProvider, trackAnalyticsEventUseCaseProvider, reSendEmailVerificationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the ten resolved dependencies build the factory without going
   * through providers. The arguments are forwarded by position, so their order must match the
   * module method's parameter list exactly.
   */
  public static SignInViewModelFactory provideSignInViewModelFactory(SignInFragmentModule instance,
      Braze braze, SignInUseCase signInUseCase, LoginRouter loginRouter,
      UserCredentialsValidator userCredentialsValidator,
      SignInExceptionHandler signInExceptionHandler, MessagingLocator messagingLocator,
      KnockerLocator knockerLocator, GetShopByAccountIdUseCase getShopByAccountIdUseCase,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase,
      ReSendEmailVerificationUseCase reSendEmailVerificationUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null and
    // otherwise returns the value unchanged, so neither this method nor get() hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInViewModelFactory(braze, signInUseCase, loginRouter, userCredentialsValidator, signInExceptionHandler, messagingLocator, knockerLocator, getShopByAccountIdUseCase, trackAnalyticsEventUseCase, reSendEmailVerificationUseCase));
  }

  @Override
  public SignInViewModelFactory get() {
    // Providers are resolved left to right in argument order, from Braze to
    // ReSendEmailVerificationUseCase. If one throws, the later providers and the module call never
    // run. For example, a failing LoginRouter provider stops everything after Braze and
    // SignInUseCase have been obtained.
    return provideSignInViewModelFactory(module, brazeProvider.get(), signInUseCaseProvider.get(), loginRouterProvider.get(), userCredentialsValidatorProvider.get(), signInExceptionHandlerProvider.get(), messagingLocatorProvider.get(), knockerLocatorProvider.get(), getShopByAccountIdUseCaseProvider.get(), trackAnalyticsEventUseCaseProvider.get(), reSendEmailVerificationUseCaseProvider.get());
  }
}
