package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.categories.domain.GetCategoryFromChildUseCase;
import com.oblera.android.core.scheduler.Scheduler;

import dj.d_2;
import dj.g_2;

import sl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideGetCategoryFromChildUseCaseFactory implements d_2<GetCategoryFromChildUseCase> {
  private final CategoriesModule module;

  private final a_2<CategoriesRepository> categoriesRepositoryProvider;

  private final a_2<Scheduler> schedulerProvider;

  public CategoriesModule_ProvideGetCategoryFromChildUseCaseFactory(CategoriesModule module,
      a_2<CategoriesRepository> categoriesRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCategoryFromChildUseCase get() {
    return provideGetCategoryFromChildUseCase(module, categoriesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static CategoriesModule_ProvideGetCategoryFromChildUseCaseFactory create(
      CategoriesModule module, a_2<CategoriesRepository> categoriesRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    return new CategoriesModule_ProvideGetCategoryFromChildUseCaseFactory(module, categoriesRepositoryProvider, schedulerProvider);
  }

  // Static form for callers that already hold the repository and scheduler; it forwards them
  // unchanged to the module method.
  public static GetCategoryFromChildUseCase provideGetCategoryFromChildUseCase(
      CategoriesModule instance, CategoriesRepository repository, Scheduler scheduler) {
    return g_2.e(instance.provideGetCategoryFromChildUseCase(repository, scheduler));
  }
}
