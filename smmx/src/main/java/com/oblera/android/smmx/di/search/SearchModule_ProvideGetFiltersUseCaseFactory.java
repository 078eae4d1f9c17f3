/*
 * Makes a GetFiltersUseCase by handing a FiltersRepository and a Scheduler to SearchModule. The
 * repository type is what SearchModule_ProvideFiltersRepositoryFactory returns, and the same pair
 * of inputs also feeds SearchModule_ProvideStoreFiltersUseCaseFactory. get() resolves both
 * providers, then calls the static provide method, which turns a null module result into an
 * exception.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.search.filters.data.FiltersRepository;
import com.oblera.android.search.search.filters.domain.GetFiltersUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideGetFiltersUseCaseFactory implements Factory<GetFiltersUseCase> {
  private final SearchModule module;

  /**
   * Held as a provider so the repository is requested only when the use case is built.
   */
  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SearchModule_ProvideGetFiltersUseCaseFactory(SearchModule module,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SearchModule_ProvideGetFiltersUseCaseFactory create(SearchModule module,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SearchModule_ProvideGetFiltersUseCaseFactory(module, filtersRepositoryProvider, schedulerProvider);
  }

  public static GetFiltersUseCase provideGetFiltersUseCase(SearchModule instance,
      FiltersRepository filtersRepository, Scheduler scheduler) {
    // Static entry point for callers that already have both arguments; a null from the module
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFiltersUseCase(filtersRepository, scheduler));
  }

  @Override
  public GetFiltersUseCase get() {
    // Arguments resolve left to right, repository first, then scheduler; each call runs the module
    // method again since nothing is stored.
    return provideGetFiltersUseCase(module, filtersRepositoryProvider.get(), schedulerProvider.get());
  }
}
