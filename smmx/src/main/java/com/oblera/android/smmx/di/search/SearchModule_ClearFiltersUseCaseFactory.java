/*
 * Supplies a ClearFiltersUseCase by passing a FiltersRepository and a Scheduler to
 * SearchModule.clearFiltersUseCase. It is tied to SearchModule rather than AlertsModule but
 * follows the same pattern: inputs stay behind providers until get() runs, and a null result is
 * rejected.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.search.filters.data.FiltersRepository;
import com.oblera.android.search.search.filters.domain.ClearFiltersUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ClearFiltersUseCaseFactory implements Factory<ClearFiltersUseCase> {
  private final SearchModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SearchModule_ClearFiltersUseCaseFactory(SearchModule module,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ClearFiltersUseCase clearFiltersUseCase(SearchModule module,
      FiltersRepository filtersRepository, Scheduler scheduler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injected classes never receive a null use case.
    return Preconditions.checkNotNullFromProvides(module.clearFiltersUseCase(filtersRepository, scheduler));
  }

  public static SearchModule_ClearFiltersUseCaseFactory create(SearchModule module,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SearchModule_ClearFiltersUseCaseFactory(module, filtersRepositoryProvider, schedulerProvider);
  }

  @Override
  public ClearFiltersUseCase get() {
    // The filters repository is resolved before the scheduler, and because nothing is cached here
    // both are resolved again on every call.
    return clearFiltersUseCase(module, filtersRepositoryProvider.get(), schedulerProvider.get());
  }
}
