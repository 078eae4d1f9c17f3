/*
 * Builds an AddProductToCartUseCase for Dagger by taking a CartRepository and a Scheduler from
 * their providers and passing both to ShoppingModule. get() reads the providers in argument order,
 * repository first and then scheduler, and forwards to the static provide method. That method also
 * serves callers that already hold both dependencies.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.cart.data.CartRepository;
import com.oblera.android.payments.shopping.cart.domain.AddProductToCartUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShoppingModule_ProvideAddProductToCartUseCaseFactory implements Factory<AddProductToCartUseCase> {
  private final ShoppingModule module;

  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Supplies the scheduler handed to the module as the second argument, after the repository.
   */
  private final Provider<Scheduler> schedulerProvider;

  public ShoppingModule_ProvideAddProductToCartUseCaseFactory(ShoppingModule module,
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddProductToCartUseCase get() {
    // This factory keeps no instance of its own: each call fetches values from both providers and
    // asks the module again.
    return provideAddProductToCartUseCase(module, cartRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ShoppingModule_ProvideAddProductToCartUseCaseFactory create(
      ShoppingModule module, Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ShoppingModule_ProvideAddProductToCartUseCaseFactory(module, cartRepositoryProvider, schedulerProvider);
  }

  public static AddProductToCartUseCase provideAddProductToCartUseCase(ShoppingModule instance,
      CartRepository cartRepository, Scheduler scheduler) {
    // A null result from the module becomes a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAddProductToCartUseCase(cartRepository, scheduler));
  }
}
