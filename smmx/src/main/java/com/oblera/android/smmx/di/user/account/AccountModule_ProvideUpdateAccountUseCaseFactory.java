/*
 * Builds an UpdateAccountUseCase from an AccountRepository and a Scheduler by delegating to
 * AccountModule. The providers are kept as given and resolved only in get, repository before
 * scheduler. The static provide method performs the module call, and it can be called directly
 * when both dependencies already exist.
 */
package com.oblera.android.smmx.di.user.account;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.account.data.repository.AccountRepository;
import com.oblera.android.user.account.domain.UpdateAccountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideUpdateAccountUseCaseFactory implements Factory<UpdateAccountUseCase> {
  private final AccountModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AccountModule_ProvideUpdateAccountUseCaseFactory(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateAccountUseCase get() {
    // Each call repeats both provider lookups and the module call, so this class never reuses a
    // use case from an earlier call.
    return provideUpdateAccountUseCase(module, accountRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AccountModule_ProvideUpdateAccountUseCaseFactory create(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AccountModule_ProvideUpdateAccountUseCaseFactory(module, accountRepositoryProvider, schedulerProvider);
  }

  public static UpdateAccountUseCase provideUpdateAccountUseCase(AccountModule module,
      AccountRepository accountRepository, Scheduler scheduler) {
    // Throws a NullPointerException if the module method returns null, so a null use case cannot
    // be injected.
    return Preconditions.checkNotNullFromProvides(module.provideUpdateAccountUseCase(accountRepository, scheduler));
  }
}
