/*
 * Produces a RecoverAccountUseCase by pulling a LoginRepository and a Scheduler from their
 * providers and passing both to LoginModule.provideRecoveryAccountUseCase. The factory keeps only
 * the module and the two providers, so it caches no use case. Any reuse depends on how those
 * providers and the module method behave.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.login.data.repository.LoginRepository;
import com.oblera.android.user.login.domain.usecase.RecoverAccountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideRecoveryAccountUseCaseFactory implements Factory<RecoverAccountUseCase> {
  private final LoginModule module;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoginModule_ProvideRecoveryAccountUseCaseFactory(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override public RecoverAccountUseCase get() {
    // The repository is requested before the scheduler because Java evaluates arguments left to
    // right. If the first provider throws, the second is never asked.
    return provideRecoveryAccountUseCase(module, loginRepositoryProvider.get(), schedulerProvider.get());
  }

  public static LoginModule_ProvideRecoveryAccountUseCaseFactory create(LoginModule module,
      Provider<LoginRepository> loginRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new LoginModule_ProvideRecoveryAccountUseCaseFactory(module, loginRepositoryProvider, schedulerProvider);
  }

  public static RecoverAccountUseCase provideRecoveryAccountUseCase(LoginModule instance,
      LoginRepository loginRepository, Scheduler scheduler) {
    return Preconditions.checkNotNull(instance.provideRecoveryAccountUseCase(loginRepository, scheduler));
  }
}
