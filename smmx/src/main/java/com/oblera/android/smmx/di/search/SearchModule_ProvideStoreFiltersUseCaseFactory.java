/*
 * Builds a StoreFiltersUseCase by handing a FiltersRepository and a Scheduler to SearchModule. Its
 * repository input is what SearchModule_ProvideFiltersRepositoryFactory returns, and
 * SearchModule_ProvideGetFiltersUseCaseFactory takes the same pair. get() fetches one value from
 * each provider and calls the static provide method, which turns a null module result into an
 * exception.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.search.filters.data.FiltersRepository;
import com.oblera.android.search.search.filters.domain.StoreFiltersUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideStoreFiltersUseCaseFactory implements Factory<StoreFiltersUseCase> {
  private final SearchModule module;

  private final Provider<FiltersRepository> filtersRepositoryProvider;

  /**
   * Requested per get() call and passed unchanged to the module together with the repository.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SearchModule_ProvideStoreFiltersUseCaseFactory(SearchModule module,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SearchModule_ProvideStoreFiltersUseCaseFactory create(SearchModule module,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new SearchModule_ProvideStoreFiltersUseCaseFactory(module, filtersRepositoryProvider, schedulerProvider);
  }

  public static StoreFiltersUseCase provideStoreFiltersUseCase(SearchModule instance,
      FiltersRepository filtersRepository, Scheduler scheduler) {
    // Usable without providers when both arguments are at hand;
    // Preconditions.checkNotNullFromProvides throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFiltersUseCase(filtersRepository, scheduler));
  }

  @Override
  public StoreFiltersUseCase get() {
    // Resolves the repository first, then the scheduler, and runs the module method on every call,
    // as the factory stores no result.
    return provideStoreFiltersUseCase(module, filtersRepositoryProvider.get(), schedulerProvider.get());
  }
}
