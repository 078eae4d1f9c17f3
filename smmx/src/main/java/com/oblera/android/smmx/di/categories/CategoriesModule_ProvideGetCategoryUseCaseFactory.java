/*
 * Creates a GetCategoryUseCase by passing a CategoriesRepository and a Scheduler from providers to
 * the CategoriesModule's provideGetCategoryUseCase, checking the result for null.
 */
package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.categories.domain.GetCategoryUseCase;
import com.oblera.android.core.scheduler.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideGetCategoryUseCaseFactory implements Factory<GetCategoryUseCase> {
  private final CategoriesModule module;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  // The scheduler is injected rather than chosen here, so the provider, not this class, decides
  // which Scheduler the use case gets.
  private final Provider<Scheduler> schedulerProvider;

  public CategoriesModule_ProvideGetCategoryUseCaseFactory(CategoriesModule module,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCategoryUseCase get() {
    // Both dependencies are fetched fresh on each call and the factory holds no result, so two
    // calls mean two module calls.
    return provideGetCategoryUseCase(module, categoriesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static CategoriesModule_ProvideGetCategoryUseCaseFactory create(CategoriesModule module,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Each call to create builds a new factory; none is reused.
    return new CategoriesModule_ProvideGetCategoryUseCaseFactory(module, categoriesRepositoryProvider, schedulerProvider);
  }

  // Static form taking the repository and scheduler directly, in the module method's argument
  // order.
  public static GetCategoryUseCase provideGetCategoryUseCase(CategoriesModule instance,
      CategoriesRepository repository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCategoryUseCase(repository, scheduler));
  }
}
