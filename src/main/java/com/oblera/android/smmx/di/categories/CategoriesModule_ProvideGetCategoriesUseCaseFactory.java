package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.categories.domain.GetCategoriesUseCase;
import com.oblera.android.core.scheduler.Scheduler;

import dj.d_2;
import dj.g_2;

import sl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideGetCategoriesUseCaseFactory implements d_2<GetCategoriesUseCase> {
  private final CategoriesModule module;

  private final a_2<CategoriesRepository> categoriesRepositoryProvider;

  private final a_2<Scheduler> schedulerProvider;

  public CategoriesModule_ProvideGetCategoriesUseCaseFactory(CategoriesModule module,
      a_2<CategoriesRepository> categoriesRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    return provideGetCategoriesUseCase(module, categoriesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static CategoriesModule_ProvideGetCategoriesUseCaseFactory create(
      CategoriesModule module, a_2<CategoriesRepository> categoriesRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    return new CategoriesModule_ProvideGetCategoriesUseCaseFactory(module, categoriesRepositoryProvider, schedulerProvider);
  }

  // Static form taking the repository and scheduler directly, in the same order as the module
  // method.
  public static GetCategoriesUseCase provideGetCategoriesUseCase(CategoriesModule instance,
      CategoriesRepository repository, Scheduler scheduler) {
    return g_2.e(instance.provideGetCategoriesUseCase(repository, scheduler));
  }
}
