/*
 * Supplies a GetMySalesUseCase built by MySalesModule from a MySalesRepository and a Scheduler.
 * get() draws one value from each stored provider and hands them, with the module, to the static
 * provide method. That method delegates to the module and refuses a null result.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.mysales.data.MySalesRepository;
import com.oblera.android.search.listing.mysales.domain.GetMySalesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MySalesModule_ProvideGetMySalesUseCaseFactory implements Factory<GetMySalesUseCase> {
  private final MySalesModule module;

  private final Provider<MySalesRepository> mySalesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MySalesModule_ProvideGetMySalesUseCaseFactory(MySalesModule module,
      Provider<MySalesRepository> mySalesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.mySalesRepositoryProvider = mySalesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetMySalesUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is asked before the
    // scheduler provider. Nothing in this class caches the result, so every call reaches the
    // module again.
    return provideGetMySalesUseCase(module, mySalesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MySalesModule_ProvideGetMySalesUseCaseFactory create(MySalesModule module,
      Provider<MySalesRepository> mySalesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MySalesModule_ProvideGetMySalesUseCaseFactory(module, mySalesRepositoryProvider, schedulerProvider);
  }

  public static GetMySalesUseCase provideGetMySalesUseCase(MySalesModule instance,
      MySalesRepository mySalesRepository, Scheduler scheduler) {
    // Preconditions.checkNotNull throws NullPointerException when the module returns null, so a
    // null use case never reaches a caller.
    return Preconditions.checkNotNull(instance.provideGetMySalesUseCase(mySalesRepository, scheduler));
  }
}
