/*
 * Supplies a ReSendEmailVerificationUseCase that AccountModule builds from an AccountRepository
 * and a Scheduler. Construction stores the module and the two providers without touching them. get
 * resolves the repository first and the scheduler second, then hands them to the static provide
 * method, which can also be used directly with existing instances.
 */
package com.oblera.android.smmx.di.user.account;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.account.data.repository.AccountRepository;
import com.oblera.android.user.account.domain.ReSendEmailVerificationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideReSendEmailVerificationUseCaseFactory implements Factory<ReSendEmailVerificationUseCase> {
  private final AccountModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AccountModule_ProvideReSendEmailVerificationUseCaseFactory(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReSendEmailVerificationUseCase get() {
    // No instance is cached: each call re-resolves both providers in argument order and asks the
    // module for a fresh use case.
    return provideReSendEmailVerificationUseCase(module, accountRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AccountModule_ProvideReSendEmailVerificationUseCaseFactory create(
      AccountModule module, Provider<AccountRepository> accountRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AccountModule_ProvideReSendEmailVerificationUseCaseFactory(module, accountRepositoryProvider, schedulerProvider);
  }

  public static ReSendEmailVerificationUseCase provideReSendEmailVerificationUseCase(
      AccountModule module, AccountRepository accountRepository, Scheduler scheduler) {
    // A null from the module's provide method is turned into a NullPointerException instead of
    // being passed to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideReSendEmailVerificationUseCase(accountRepository, scheduler));
  }
}
