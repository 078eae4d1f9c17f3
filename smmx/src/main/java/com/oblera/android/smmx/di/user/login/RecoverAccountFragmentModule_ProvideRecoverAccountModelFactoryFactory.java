/*
 * Assembles a RecoverAccountViewModelFactory from four inputs: the account recovery use case, a
 * credentials validator, the recovery exception handler and an analytics tracking use case. All
 * four are passed to RecoverAccountFragmentModule.provideRecoverAccountModelFactory. The factory
 * stores one provider per input and resolves them only when get() is called, so building the
 * factory requests none of them. The RecoverAccountViewModelFactory it produces is what the
 * RecoverAccountViewModel factory takes alongside the fragment.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.analytics.domain.TrackAnalyticsEventUseCase;
import com.oblera.android.smmx.login.exception.RecoverAccountExceptionHandler;
import com.oblera.android.smmx.login.exception.UserCredentialsValidator;
import com.oblera.android.user.login.domain.usecase.RecoverAccountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces the view model factory object rather than the view model itself.
 * RecoverAccountViewModelFactory is used without an import, so it is a type in this same package.
 */
public final class RecoverAccountFragmentModule_ProvideRecoverAccountModelFactoryFactory implements Factory<RecoverAccountViewModelFactory> {
  private final RecoverAccountFragmentModule module;

  private final Provider<RecoverAccountUseCase> recoverAccountUseCaseProvider;

  private final Provider<UserCredentialsValidator> userCredentialsValidatorProvider;

  private final Provider<RecoverAccountExceptionHandler> recoverAccountExceptionHandlerProvider;

  private final Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider;

  public RecoverAccountFragmentModule_ProvideRecoverAccountModelFactoryFactory(
      RecoverAccountFragmentModule module,
      Provider<RecoverAccountUseCase> recoverAccountUseCaseProvider,
      Provider<UserCredentialsValidator> userCredentialsValidatorProvider,
      Provider<RecoverAccountExceptionHandler> recoverAccountExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    this.module = module;
    this.recoverAccountUseCaseProvider = recoverAccountUseCaseProvider;
    this.userCredentialsValidatorProvider = userCredentialsValidatorProvider;
    this.recoverAccountExceptionHandlerProvider = recoverAccountExceptionHandlerProvider;
    this.trackAnalyticsEventUseCaseProvider = trackAnalyticsEventUseCaseProvider;
  }

  @Override public RecoverAccountViewModelFactory get() {
    // Providers are resolved left to right: use case, validator, exception handler, then
    // analytics. If one throws, the later ones are not requested and the module method is not
    // called.
    return provideRecoverAccountModelFactory(module, recoverAccountUseCaseProvider.get(), userCredentialsValidatorProvider.get(), recoverAccountExceptionHandlerProvider.get(), trackAnalyticsEventUseCaseProvider.get());
  }

  public static RecoverAccountFragmentModule_ProvideRecoverAccountModelFactoryFactory create(
      RecoverAccountFragmentModule module,
      Provider<RecoverAccountUseCase> recoverAccountUseCaseProvider,
      Provider<UserCredentialsValidator> userCredentialsValidatorProvider,
      Provider<RecoverAccountExceptionHandler> recoverAccountExceptionHandlerProvider,
      Provider<TrackAnalyticsEventUseCase> trackAnalyticsEventUseCaseProvider) {
    return new RecoverAccountFragmentModule_ProvideRecoverAccountModelFactoryFactory(module, recoverAccountUseCaseProvider, userCredentialsValidatorProvider, recoverAccountExceptionHandlerProvider, trackAnalyticsEventUseCaseProvider);
  }

  public static RecoverAccountViewModelFactory provideRecoverAccountModelFactory(
      RecoverAccountFragmentModule instance, RecoverAccountUseCase recoverAccountUseCase,
      UserCredentialsValidator userCredentialsValidator,
      RecoverAccountExceptionHandler recoverAccountExceptionHandler,
      TrackAnalyticsEventUseCase trackAnalyticsEventUseCase) {
    // If the module returns null, this throws NullPointerException, so get() never returns a null
    // view model factory.
    return Preconditions.checkNotNull(instance.provideRecoverAccountModelFactory(recoverAccountUseCase, userCredentialsValidator, recoverAccountExceptionHandler, trackAnalyticsEventUseCase));
  }
}
