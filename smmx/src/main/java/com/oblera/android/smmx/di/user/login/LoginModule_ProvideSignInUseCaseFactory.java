/*
 * Produces a SignInUseCase from a LoginRepository and a Scheduler through
 * LoginModule.provideSignInUseCase. get() resolves both providers on each call and forwards them
 * to the static provideSignInUseCase. That static method can also be called without a factory
 * instance when the dependencies are already at hand.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.login.data.repository.LoginRepository;
import com.oblera.android.user.login.domain.usecase.SignInUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideSignInUseCaseFactory implements Factory<SignInUseCase> {
  private final LoginModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoginModule_ProvideSignInUseCaseFactory(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public SignInUseCase get() {
    return provideSignInUseCase(module, loginRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LoginModule_ProvideSignInUseCaseFactory create(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new LoginModule_ProvideSignInUseCaseFactory(module, loginRepositoryProvider, schedulerProvider);
  }

  public static SignInUseCase provideSignInUseCase(LoginModule instance,
      LoginRepository loginRepository, Scheduler scheduler) {
    // Dagger's checkNotNull rejects a null return from the module method with a
    // NullPointerException, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideSignInUseCase(loginRepository, scheduler));
  }
}
