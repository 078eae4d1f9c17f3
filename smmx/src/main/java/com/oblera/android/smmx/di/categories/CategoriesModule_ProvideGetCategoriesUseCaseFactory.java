/*
 * Builds a GetCategoriesUseCase from a CategoriesRepository and a Scheduler, each taken from its
 * own provider, by calling the CategoriesModule. The module's result passes through a null check
 * that throws rather than returning null.
 */
package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.categories.domain.GetCategoriesUseCase;
import com.oblera.android.core.scheduler.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideGetCategoriesUseCaseFactory implements Factory<GetCategoriesUseCase> {
  private final CategoriesModule module;

  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  // The Scheduler comes from the core.scheduler package rather than the categories packages, so
  // this factory connects shared scheduling to the categories use case.
  private final Provider<Scheduler> schedulerProvider;

  public CategoriesModule_ProvideGetCategoriesUseCaseFactory(CategoriesModule module,
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the scheduler
    // provider; an exception from the first stops the second from running.
    return provideGetCategoriesUseCase(module, categoriesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static CategoriesModule_ProvideGetCategoriesUseCaseFactory create(
      CategoriesModule module, Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CategoriesModule_ProvideGetCategoriesUseCaseFactory(module, categoriesRepositoryProvider, schedulerProvider);
  }

  // Static form taking the repository and scheduler directly, in the same order as the module
  // method.
  public static GetCategoriesUseCase provideGetCategoriesUseCase(CategoriesModule instance,
      CategoriesRepository repository, Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetCategoriesUseCase(repository, scheduler));
  }
}
