/*
 * Produces a StoreFiltersRegistryUseCase by giving SearchModule a FiltersRegistryRepository and a
 * Scheduler from its providers. The repository type matches what
 * SearchModule_ProvideFiltersRegistryRepositoryFactory returns, the same input the clear and
 * get-by-keys registry use case factories take. get() resolves both providers and calls the static
 * provide method, which rejects a null result.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository;
import com.oblera.android.search.search.filters.domain.StoreFiltersRegistryUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideStoreFiltersRegistryUseCaseFactory implements Factory<StoreFiltersRegistryUseCase> {
  private final SearchModule module;

  /**
   * Asked once per get() call; the repository it returns is not kept here.
   */
  private final Provider<FiltersRegistryRepository> filtersRegistryRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SearchModule_ProvideStoreFiltersRegistryUseCaseFactory(SearchModule module,
      Provider<FiltersRegistryRepository> filtersRegistryRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.filtersRegistryRepositoryProvider = filtersRegistryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SearchModule_ProvideStoreFiltersRegistryUseCaseFactory create(SearchModule module,
      Provider<FiltersRegistryRepository> filtersRegistryRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Only forwards to the constructor, which stores the module and both providers as given.
    return new SearchModule_ProvideStoreFiltersRegistryUseCaseFactory(module, filtersRegistryRepositoryProvider, schedulerProvider);
  }

  public static StoreFiltersRegistryUseCase provideStoreFiltersRegistryUseCase(SearchModule instance,
      FiltersRegistryRepository filtersRegistryRepository, Scheduler scheduler) {
    // Lets a caller with a repository and scheduler in hand build the use case directly; a null
    // module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreFiltersRegistryUseCase(filtersRegistryRepository, scheduler));
  }

  @Override
  public StoreFiltersRegistryUseCase get() {
    // Repository is resolved before scheduler because Java evaluates arguments left to right;
    // every call repeats the module call since nothing is cached.
    return provideStoreFiltersRegistryUseCase(module, filtersRegistryRepositoryProvider.get(), schedulerProvider.get());
  }
}
