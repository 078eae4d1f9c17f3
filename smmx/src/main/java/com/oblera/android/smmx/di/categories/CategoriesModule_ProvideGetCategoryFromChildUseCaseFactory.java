/*
 * Supplies a GetCategoryFromChildUseCase built by the CategoriesModule from a CategoriesRepository
 * and a Scheduler, both drawn from providers at call time. It has the same shape as the other use
 * case factories here and differs only in the module method it calls and the type it returns.
 */
package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase;
import com.oblera.android.core.scheduler.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideGetCategoryFromChildUseCaseFactory implements Factory<GetCategoryFromChildUseCase> {
  private final CategoriesModule module;

  // This is the same repository type the other use case factories take, so whether they all
  // receive one shared repository depends on the provider passed in.
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CategoriesModule_ProvideGetCategoryFromChildUseCaseFactory(CategoriesModule module,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCategoryFromChildUseCase get() {
    // No caching: each get calls both providers and the module again, and a null from the module
    // raises NullPointerException.
    return provideGetCategoryFromChildUseCase(module, categoriesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static CategoriesModule_ProvideGetCategoryFromChildUseCaseFactory create(
      CategoriesModule module, Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CategoriesModule_ProvideGetCategoryFromChildUseCaseFactory(module, categoriesRepositoryProvider, schedulerProvider);
  }

  // Static form for callers that already hold the repository and scheduler; it forwards them
  // unchanged to the module method.
  public static GetCategoryFromChildUseCase provideGetCategoryFromChildUseCase(
      CategoriesModule instance, CategoriesRepository repository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCategoryFromChildUseCase(repository, scheduler));
  }
}
