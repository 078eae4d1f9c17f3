/*
 * Supplies a GetMyPurchasesUseCase by handing a MyPurchasesRepository and a Scheduler to the
 * MyPurchasesModule method of the same name. The constructor, or create, stores the module and two
 * providers. Each get call asks both providers for a value and goes through the static method,
 * which rejects a null result.
 */
package com.oblera.android.smmx.di.user.account.mypurchases;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRepository;
import com.oblera.android.search.listing.mypurchases.domain.GetMyPurchasesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPurchasesModule_ProvideGetMyPurchasesUseCaseUseCaseFactory implements Factory<GetMyPurchasesUseCase> {
  private final MyPurchasesModule module;

  private final Provider<MyPurchasesRepository> myPurchasesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MyPurchasesModule_ProvideGetMyPurchasesUseCaseUseCaseFactory(MyPurchasesModule module,
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.myPurchasesRepositoryProvider = myPurchasesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Nothing is cached here. Every call pulls the repository first and then the scheduler,
   * following Java's left-to-right argument order, and builds through the module again.
   */
  @Override
  public GetMyPurchasesUseCase get() {
    return provideGetMyPurchasesUseCaseUseCase(module, myPurchasesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MyPurchasesModule_ProvideGetMyPurchasesUseCaseUseCaseFactory create(
      MyPurchasesModule module, Provider<MyPurchasesRepository> myPurchasesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MyPurchasesModule_ProvideGetMyPurchasesUseCaseUseCaseFactory(module, myPurchasesRepositoryProvider, schedulerProvider);
  }

  /**
   * Usable without a factory instance when the repository and scheduler are already at hand. A
   * null from the module raises NullPointerException instead of entering the graph.
   */
  public static GetMyPurchasesUseCase provideGetMyPurchasesUseCaseUseCase(MyPurchasesModule instance,
      MyPurchasesRepository myPurchasesRepository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetMyPurchasesUseCaseUseCase(myPurchasesRepository, scheduler));
  }
}
