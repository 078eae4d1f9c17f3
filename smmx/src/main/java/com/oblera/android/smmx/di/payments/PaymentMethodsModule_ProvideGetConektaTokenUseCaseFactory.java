/*
 * Builds a GetConektaTokenUseCase from two dependencies, a ConektaRepository and a Scheduler, read
 * from separate providers. The get method resolves the repository first and the scheduler second,
 * then passes both to the module method, which constructs the use case. The Conekta types form a
 * chain: Retrofit yields the service, the service yields a remote data source, that source yields
 * a repository, and the repository feeds this use case.
 */
package com.oblera.android.smmx.di.payments;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.payments.shopping.pay.methods.conekta.data.ConektaRepository;
import com.oblera.android.payments.shopping.pay.methods.conekta.domain.GetConektaTokenUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideGetConektaTokenUseCaseFactory implements Factory<GetConektaTokenUseCase> {
  private final PaymentMethodsModule module;

  private final Provider<ConektaRepository> conektaRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public PaymentMethodsModule_ProvideGetConektaTokenUseCaseFactory(PaymentMethodsModule module,
      Provider<ConektaRepository> conektaRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.conektaRepositoryProvider = conektaRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PaymentMethodsModule_ProvideGetConektaTokenUseCaseFactory create(
      PaymentMethodsModule module, Provider<ConektaRepository> conektaRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new PaymentMethodsModule_ProvideGetConektaTokenUseCaseFactory(module, conektaRepositoryProvider, schedulerProvider);
  }

  public static GetConektaTokenUseCase provideGetConektaTokenUseCase(PaymentMethodsModule instance,
      ConektaRepository conektaRepository, Scheduler scheduler) {
    // A null from the module method raises an exception, so callers can rely on a non-null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetConektaTokenUseCase(conektaRepository, scheduler));
  }

  @Override
  public GetConektaTokenUseCase get() {
    // Both providers are asked for values on every call, and nothing is kept between calls.
    return provideGetConektaTokenUseCase(module, conektaRepositoryProvider.get(), schedulerProvider.get());
  }
}
