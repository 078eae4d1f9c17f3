/*
 * Builds a GetTokensBalanceDetailUseCase from the TokensRepository and a Scheduler by calling
 * ProductsModule.provideGetTokensBalanceUseCase. Each get() resolves both providers and hands them
 * to the static provide method. It returns the module's result only if that result is not null.
 * Unlike the coins and premium factories above, it depends on the tokens repository.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.products.tokens.data.TokensRepository;
import com.oblera.android.payments.products.tokens.domain.GetTokensBalanceDetailUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProductsModule_ProvideGetTokensBalanceUseCaseFactory implements Factory<GetTokensBalanceDetailUseCase> {
  private final ProductsModule module;

  private final Provider<TokensRepository> tokensRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ProductsModule_ProvideGetTokensBalanceUseCaseFactory(ProductsModule module,
      Provider<TokensRepository> tokensRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.tokensRepositoryProvider = tokensRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetTokensBalanceDetailUseCase get() {
    // The tokens repository is fetched first, then the scheduler; both are resolved anew on every
    // call.
    return provideGetTokensBalanceUseCase(module, tokensRepositoryProvider.get(), schedulerProvider.get());
  }

  public static ProductsModule_ProvideGetTokensBalanceUseCaseFactory create(ProductsModule module,
      Provider<TokensRepository> tokensRepositoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ProductsModule_ProvideGetTokensBalanceUseCaseFactory(module, tokensRepositoryProvider, schedulerProvider);
  }

  public static GetTokensBalanceDetailUseCase provideGetTokensBalanceUseCase(ProductsModule instance,
      TokensRepository tokensRepository, Scheduler scheduler) {
    // Throws NullPointerException if the module returns null, so callers never receive a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetTokensBalanceUseCase(tokensRepository, scheduler));
  }
}
