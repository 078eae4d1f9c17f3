/*
 * Supplies a SignInWithFacebookUseCase by combining a LoginRepository and a Scheduler through
 * LoginModule.provideSignInWithFacebookUseCase. create wraps the module and the two providers in a
 * new factory. get() then resolves both providers and calls the static provider method, which
 * applies the non-null check.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.login.data.repository.LoginRepository;
import com.oblera.android.user.login.domain.usecase.SignInWithFacebookUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideSignInWithFacebookUseCaseFactory implements Factory<SignInWithFacebookUseCase> {
  private final LoginModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This provider is resolved on every get() call and the factory holds no Scheduler of its own,
   * so the scheduler used is whatever the provider returns at that moment.
   */
  private final Provider<Scheduler> schedulerProvider;

  public LoginModule_ProvideSignInWithFacebookUseCaseFactory(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public SignInWithFacebookUseCase get() {
    return provideSignInWithFacebookUseCase(module, loginRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LoginModule_ProvideSignInWithFacebookUseCaseFactory create(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new LoginModule_ProvideSignInWithFacebookUseCaseFactory(module, loginRepositoryProvider, schedulerProvider);
  }

  public static SignInWithFacebookUseCase provideSignInWithFacebookUseCase(LoginModule instance,
      LoginRepository loginRepository, Scheduler scheduler) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideSignInWithFacebookUseCase(loginRepository, scheduler));
  }
}
