/*
 * Supplies a SignUpViewModelFactory by resolving eight dependencies from providers and passing
 * them to the stored SignUpFragmentModule's provideSignUpViewModelFactory. It has the same shape
 * as the sign-in factory but takes a SignUpUseCase and a SignUpExceptionHandler, and it has no
 * shop lookup or email re-send dependency. Its exception-handler input has the type the
 * exception-handler factory in this package produces, and its result has the type the
 * SignUpViewModel factory consumes. Nothing is resolved at construction; all the work happens in
 * get().
 */
package com.oblera.android.smmx.di.user.login;

import com.braze.Braze;
import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.smmx.login.exception.SignUpExceptionHandler;
import com.oblera.android.smmx.login.exception.UserCredentialsValidator;
import com.oblera.android.smmx.login.router.LoginRouter;
import com.oblera.android.smmx.messaging.KnockerLocator;
import com.oblera.android.user.login.domain.usecase.SignUpUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SignUpFragmentModule_ProvideSignUpViewModelFactoryFactory implements Factory<SignUpViewModelFactory> {
  /**
   * The same module instance is used on every get() call, so any state it holds is visible to each
   * factory returned.
   */
  private final SignUpFragmentModule module;

  private final Provider<Braze> brazeProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<LoginRouter> loginRouterProvider;

  private final Provider<UserCredentialsValidator> userCredentialsValidatorProvider;

  /**
   * Typed to SignUpExceptionHandler, the type that
   * SignUpFragmentModule_ProvideSignUpExceptionHandlerFactory produces.
   */
  private final Provider<SignUpExceptionHandler> signUpExceptionHandlerProvider;

  private final Provider<MessagingLocator> messagingLocatorProvider;

  private final Provider<KnockerLocator> knockerLocatorProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  /**
   * Only stores the arguments. A null provider is not detected here and fails later, when get()
   * dereferences it.
   */
  public SignUpFragmentModule_ProvideSignUpViewModelFactoryFactory(SignUpFragmentModule module,
      Provider<Braze> brazeProvider, Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<LoginRouter> loginRouterProvider,
      Provider<UserCredentialsValidator> userCredentialsValidatorProvider,
      Provider<SignUpExceptionHandler> signUpExceptionHandlerProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.module = module;
    this.brazeProvider = brazeProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.loginRouterProvider = loginRouterProvider;
    this.userCredentialsValidatorProvider = userCredentialsValidatorProvider;
    this.signUpExceptionHandlerProvider = signUpExceptionHandlerProvider;
    this.messagingLocatorProvider = messagingLocatorProvider;
    this.knockerLocatorProvider = knockerLocatorProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  public static SignUpFragmentModule_ProvideSignUpViewModelFactoryFactory create(
      SignUpFragmentModule module, Provider<Braze> brazeProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<LoginRouter> loginRouterProvider,
      Provider<UserCredentialsValidator> userCredentialsValidatorProvider,
      Provider<SignUpExceptionHandler> signUpExceptionHandlerProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<KnockerLocator> knockerLocatorProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    return new SignUpFragmentModule_ProvideSignUpViewModelFactoryFactory(module, brazeProvider, signUpUseCaseProvider, loginRouterProvider, userCredentialsValidatorProvider, signUpExceptionHandlerProvider, messagingLocatorProvider, knockerLocatorProvider, trackAnalyticsEventUseCaseProvider);
  }

  /**
   * Entry point for callers that already hold resolved dependencies. The arguments are forwarded
   * by position, so reordering the module method's parameters means changing this call and get()
   * together.
   */
  public static SignUpViewModelFactory provideSignUpViewModelFactory(SignUpFragmentModule instance,
      Braze braze, SignUpUseCase signUpUseCase, LoginRouter loginRouter,
      UserCredentialsValidator userCredentialsValidator,
      SignUpExceptionHandler signUpExceptionHandler, MessagingLocator messagingLocator,
      KnockerLocator knockerLocator, TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    // Throws a NullPointerException when the module returns null; otherwise the value is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpViewModelFactory(braze, signUpUseCase, loginRouter, userCredentialsValidator, signUpExceptionHandler, messagingLocator, knockerLocator, trackAnalyticsEventUseCase));
  }

  @Override
  public SignUpViewModelFactory get() {
    // Resolves the eight providers in order on each call, from Braze to
    // TrackAnalyticsEventUseCase. An exception from one stops the later providers and the module
    // call.
    return provideSignUpViewModelFactory(module, brazeProvider.get(), signUpUseCaseProvider.get(), loginRouterProvider.get(), userCredentialsValidatorProvider.get(), signUpExceptionHandlerProvider.get(), messagingLocatorProvider.get(), knockerLocatorProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }
}
