/*
 * Supplies the RequestPurchaseReturnUseCase, which MyPurchasesModule builds from the same two
 * inputs as the purchases-listing use case: the MyPurchasesRepository and a Scheduler. Each get
 * call resolves the repository provider first, which may build the data chain down to Retrofit,
 * and then the scheduler. It hands both to the static method.
 */
package com.oblera.android.smmx.di.user.account.mypurchases;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.listing.mypurchases.data.MyPurchasesRepository;
import com.oblera.android.search.listing.mypurchases.domain.RequestPurchaseReturnUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyPurchasesModule_ProvideRequestPurchaseReturnUseCaseFactory implements Factory<RequestPurchaseReturnUseCase> {
  private final MyPurchasesModule module;

  /**
   * The listing use-case factory uses the same provider type, so whether both use cases see one
   * repository depends on the provider passed in.
   */
  private final Provider<MyPurchasesRepository> myPurchasesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public MyPurchasesModule_ProvideRequestPurchaseReturnUseCaseFactory(MyPurchasesModule module,
      Provider<MyPurchasesRepository> myPurchasesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.myPurchasesRepositoryProvider = myPurchasesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RequestPurchaseReturnUseCase get() {
    return provideRequestPurchaseReturnUseCase(module, myPurchasesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static MyPurchasesModule_ProvideRequestPurchaseReturnUseCaseFactory create(
      MyPurchasesModule module, Provider<MyPurchasesRepository> myPurchasesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new MyPurchasesModule_ProvideRequestPurchaseReturnUseCaseFactory(module, myPurchasesRepositoryProvider, schedulerProvider);
  }

  /**
   * Can be called with values already at hand. A null use case from the module raises
   * NullPointerException instead of being returned.
   */
  public static RequestPurchaseReturnUseCase provideRequestPurchaseReturnUseCase(MyPurchasesModule instance,
      MyPurchasesRepository myPurchasesRepository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestPurchaseReturnUseCase(myPurchasesRepository, scheduler));
  }
}
