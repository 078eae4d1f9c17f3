/*
 * Builds GetShopByIdUseCase from a ShopsRepository and a Scheduler through
 * ShopsModule.provideGetShopByIdUseCase. The factory holds the module and two providers, and get()
 * resolves the providers and routes them through the static helper. That helper can also be used
 * alone when the arguments are already at hand.
 */
package com.oblera.android.smmx.di.shop;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.shops.data.datasource.ShopsRepository;
import com.oblera.android.shops.domain.GetShopByIdUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShopsModule_ProvideGetShopByIdUseCaseFactory implements Factory<GetShopByIdUseCase> {
  /**
   * Receiver for provideGetShopByIdUseCase; it is fixed at construction and reused on each get().
   */
  private final ShopsModule module;

  private final Provider<ShopsRepository> shopsRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShopsModule_ProvideGetShopByIdUseCaseFactory(ShopsModule module,
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.shopsRepositoryProvider = shopsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetShopByIdUseCase get() {
    return provideGetShopByIdUseCase(module, shopsRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ShopsModule_ProvideGetShopByIdUseCaseFactory create(ShopsModule module,
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShopsModule_ProvideGetShopByIdUseCaseFactory(module, shopsRepositoryProvider, schedulerProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module's method yields
   * null.
   */
  public static GetShopByIdUseCase provideGetShopByIdUseCase(ShopsModule instance,
      ShopsRepository shopsRepository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetShopByIdUseCase(shopsRepository, scheduler));
  }
}
