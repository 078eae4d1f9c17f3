package com.oblera.android.smmx.di.categories;

import com.oblera.android.categories.data.CategoriesRepository;
import com.oblera.android.categories.domain.GetCategoryUseCase;
import com.oblera.android.core.scheduler.Scheduler;

import dj.d_2;
import dj.g_2;

import sl.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CategoriesModule_ProvideGetCategoryUseCaseFactory implements d_2<GetCategoryUseCase> {
  private final CategoriesModule module;

  private final a_2<CategoriesRepository> categoriesRepositoryProvider;

  private final a_2<Scheduler> schedulerProvider;

  public CategoriesModule_ProvideGetCategoryUseCaseFactory(CategoriesModule module,
      a_2<CategoriesRepository> categoriesRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    this.module = module;
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetCategoryUseCase get() {
    return provideGetCategoryUseCase(module, categoriesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static CategoriesModule_ProvideGetCategoryUseCaseFactory create(CategoriesModule module,
      a_2<CategoriesRepository> categoriesRepositoryProvider,
      a_2<Scheduler> schedulerProvider) {
    return new CategoriesModule_ProvideGetCategoryUseCaseFactory(module, categoriesRepositoryProvider, schedulerProvider);
  }

  // Static form taking the repository and scheduler directly, in the module method's argument
  // order.
  public static GetCategoryUseCase provideGetCategoryUseCase(CategoriesModule instance,
      CategoriesRepository repository, Scheduler scheduler) {
    return g_2.e(instance.provideGetCategoryUseCase(repository, scheduler));
  }
}
