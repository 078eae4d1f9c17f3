/*
 * Produces GetShopByAccountIdUseCase by handing a ShopsRepository and a Scheduler to
 * ShopsModule.provideGetShopByAccountIdUseCase. An instance comes from create or the constructor,
 * and each get() pulls both dependencies from their providers and routes them through the static
 * helper. Code that already holds a module, repository and scheduler can call the helper directly
 * without going through the providers.
 */
package com.oblera.android.smmx.di.shop;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.shops.data.datasource.ShopsRepository;
import com.oblera.android.shops.domain.GetShopByAccountIdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopsModule_ProvideGetShopByAccountIdUseCaseFactory implements Factory<GetShopByAccountIdUseCase> {
  /**
   * Module instance whose provide method supplies the use case; it is kept so each get() can call
   * it again.
   */
  private final ShopsModule module;

  private final Provider<ShopsRepository> shopsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShopsModule_ProvideGetShopByAccountIdUseCaseFactory(ShopsModule module,
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.shopsRepositoryProvider = shopsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetShopByAccountIdUseCase get() {
    return provideGetShopByAccountIdUseCase(module, shopsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ShopsModule_ProvideGetShopByAccountIdUseCaseFactory create(ShopsModule module,
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShopsModule_ProvideGetShopByAccountIdUseCaseFactory(module, shopsRepositoryProvider, schedulerProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so callers
   * always receive a non-null use case.
   */
  public static GetShopByAccountIdUseCase provideGetShopByAccountIdUseCase(ShopsModule instance,
      ShopsRepository shopsRepository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetShopByAccountIdUseCase(shopsRepository, scheduler));
  }
}
