/*
 * Produces a SignUpUseCase by passing a LoginRepository and a Scheduler to
 * LoginModule.provideSignUpUseCase. The module can be reached two ways: get() resolves the
 * providers on demand, while the static create and provideSignUpUseCase methods work with ready
 * objects.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.login.data.repository.LoginRepository;
import com.oblera.android.user.login.domain.usecase.SignUpUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideSignUpUseCaseFactory implements Factory<SignUpUseCase> {
  private final LoginModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoginModule_ProvideSignUpUseCaseFactory(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public SignUpUseCase get() {
    // No instance is stored, so two get() calls make two calls to the module method and two
    // requests to each provider.
    return provideSignUpUseCase(module, loginRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LoginModule_ProvideSignUpUseCaseFactory create(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new LoginModule_ProvideSignUpUseCaseFactory(module, loginRepositoryProvider, schedulerProvider);
  }

  public static SignUpUseCase provideSignUpUseCase(LoginModule instance,
      LoginRepository loginRepository, Scheduler scheduler) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideSignUpUseCase(loginRepository, scheduler));
  }
}
