/*
 * Supplies a SignInWithGoogleUseCase that LoginModule.provideSignInWithGoogleUseCase builds from a
 * LoginRepository and a Scheduler. get() reads both providers each time it runs and forwards them,
 * with the module, to the static method. That method turns a null result into a
 * NullPointerException.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.login.data.repository.LoginRepository;
import com.oblera.android.user.login.domain.usecase.SignInWithGoogleUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideSignInWithGoogleUseCaseFactory implements Factory<SignInWithGoogleUseCase> {
  private final LoginModule module;

  /**
   * The other LoginModule use case factories take the same Provider<LoginRepository> type. Whether
   * they share one repository depends on how this provider is bound, not on this class.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoginModule_ProvideSignInWithGoogleUseCaseFactory(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public SignInWithGoogleUseCase get() {
    return provideSignInWithGoogleUseCase(module, loginRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LoginModule_ProvideSignInWithGoogleUseCaseFactory create(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new LoginModule_ProvideSignInWithGoogleUseCaseFactory(module, loginRepositoryProvider, schedulerProvider);
  }

  public static SignInWithGoogleUseCase provideSignInWithGoogleUseCase(LoginModule instance,
      LoginRepository loginRepository, Scheduler scheduler) {
    return Preconditions.checkNotNull(instance.provideSignInWithGoogleUseCase(loginRepository, scheduler));
  }
}
