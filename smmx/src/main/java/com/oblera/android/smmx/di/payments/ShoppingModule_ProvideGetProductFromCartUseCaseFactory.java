/*
 * Supplies GetProductFromCartUseCase by asking the module to combine a cart repository with a
 * scheduler. The factory keeps only the module and two providers; each get() resolves both
 * providers and passes the results to the static provide method, which calls the module and
 * rejects a null result.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.cart.data.CartRepository;
import com.oblera.android.payments.shopping.cart.domain.GetProductFromCartUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds GetProductFromCartUseCase from the cart repository and a scheduler. Both providers are
 * read on each call.
 */
public final class ShoppingModule_ProvideGetProductFromCartUseCaseFactory implements Factory<GetProductFromCartUseCase> {
  private final ShoppingModule module;

  /**
   * A provider is stored instead of a repository so that lookup is deferred to each get() call.
   */
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ShoppingModule_ProvideGetProductFromCartUseCaseFactory(ShoppingModule module,
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetProductFromCartUseCase get() {
    // The cart repository is resolved before the scheduler, since Java evaluates arguments left to
    // right.
    return provideGetProductFromCartUseCase(module, cartRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ShoppingModule_ProvideGetProductFromCartUseCaseFactory create(
      ShoppingModule module, Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvideGetProductFromCartUseCaseFactory(module, cartRepositoryProvider, schedulerProvider);
  }

  /**
   * Static form of the binding. Its result passes through Preconditions.e.
   */
  public static GetProductFromCartUseCase provideGetProductFromCartUseCase(ShoppingModule instance,
      CartRepository cartRepository, Scheduler scheduler) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideGetProductFromCartUseCase(cartRepository, scheduler));
  }
}
