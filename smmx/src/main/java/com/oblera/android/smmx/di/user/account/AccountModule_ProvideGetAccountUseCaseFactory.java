/*
 * Supplies a GetAccountUseCase that AccountModule builds from an AccountRepository and a
 * Scheduler. The constructor and create only record the module and providers. get resolves the
 * repository and then the scheduler, and passes them to the static provide method, which also
 * works on its own with ready instances.
 */
package com.oblera.android.smmx.di.user.account;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.account.data.repository.AccountRepository;
import com.oblera.android.user.account.domain.GetAccountUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideGetAccountUseCaseFactory implements Factory<GetAccountUseCase> {
  private final AccountModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AccountModule_ProvideGetAccountUseCaseFactory(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAccountUseCase get() {
    // Both providers are asked again on every call, repository first. The module builds the use
    // case each time, so this class adds no caching.
    return provideGetAccountUseCase(module, accountRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AccountModule_ProvideGetAccountUseCaseFactory create(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AccountModule_ProvideGetAccountUseCaseFactory(module, accountRepositoryProvider, schedulerProvider);
  }

  public static GetAccountUseCase provideGetAccountUseCase(AccountModule module,
      AccountRepository accountRepository, Scheduler scheduler) {
    // Throws a NullPointerException when the module returns null, so callers never receive a null
    // use case.
    return Preconditions.checkNotNullFromProvides(module.provideGetAccountUseCase(accountRepository, scheduler));
  }
}
