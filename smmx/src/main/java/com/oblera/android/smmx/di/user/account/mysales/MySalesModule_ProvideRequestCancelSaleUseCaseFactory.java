/*
 * Supplies a RequestCancelSaleUseCase that MySalesModule builds from a MySalesRepository and a
 * Scheduler. The module and both providers are stored once, by the constructor or create. Each
 * get() then pulls one repository and one scheduler and passes them to the static provide method,
 * which calls the module and rejects a null result.
 */
package com.oblera.android.smmx.di.user.account.mysales;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.mysales.data.MySalesRepository;
import com.oblera.android.search.listing.mysales.domain.RequestCancelSaleUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MySalesModule_ProvideRequestCancelSaleUseCaseFactory implements Factory<RequestCancelSaleUseCase> {
  private final MySalesModule module;

  private final Provider<MySalesRepository> mySalesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MySalesModule_ProvideRequestCancelSaleUseCaseFactory(MySalesModule module,
      Provider<MySalesRepository> mySalesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.mySalesRepositoryProvider = mySalesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RequestCancelSaleUseCase get() {
    // The repository provider is asked first, then the scheduler provider. Each get() reaches the
    // module again, since nothing is cached in this class.
    return provideRequestCancelSaleUseCase(module, mySalesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MySalesModule_ProvideRequestCancelSaleUseCaseFactory create(MySalesModule module,
      Provider<MySalesRepository> mySalesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MySalesModule_ProvideRequestCancelSaleUseCaseFactory(module, mySalesRepositoryProvider, schedulerProvider);
  }

  public static RequestCancelSaleUseCase provideRequestCancelSaleUseCase(MySalesModule instance,
      MySalesRepository mySalesRepository, Scheduler scheduler) {
    // Preconditions.checkNotNull throws NullPointerException when the module returns null, so
    // consumers never get a null use case.
    return Preconditions.checkNotNull(instance.provideRequestCancelSaleUseCase(mySalesRepository, scheduler));
  }
}
