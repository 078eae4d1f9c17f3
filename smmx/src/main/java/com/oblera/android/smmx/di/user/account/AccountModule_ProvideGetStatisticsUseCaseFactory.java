/*
 * Creates a GetStatisticsUseCase by giving AccountModule an AccountRepository and a Scheduler. The
 * providers are held until get runs, and get resolves the repository before the scheduler and
 * forwards both to the static provide method. Callers that already hold both values can call that
 * static method directly.
 */
package com.oblera.android.smmx.di.user.account;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.user.account.data.repository.AccountRepository;
import com.oblera.android.user.account.domain.GetStatisticsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideGetStatisticsUseCaseFactory implements Factory<GetStatisticsUseCase> {
  private final AccountModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AccountModule_ProvideGetStatisticsUseCaseFactory(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetStatisticsUseCase get() {
    // Every invocation fetches both dependencies and calls the module again, so two calls can
    // yield different instances unless the providers or the module reuse them.
    return provideGetStatisticsUseCase(module, accountRepositoryProvider.get(), schedulerProvider.get());
  }

  public static AccountModule_ProvideGetStatisticsUseCaseFactory create(AccountModule module,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AccountModule_ProvideGetStatisticsUseCaseFactory(module, accountRepositoryProvider, schedulerProvider);
  }

  public static GetStatisticsUseCase provideGetStatisticsUseCase(AccountModule module,
      AccountRepository accountRepository, Scheduler scheduler) {
    // Any null returned by the module method turns into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideGetStatisticsUseCase(accountRepository, scheduler));
  }
}
