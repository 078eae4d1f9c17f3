/*
 * Produces a ClearFiltersRegistryUseCase on demand by passing a FiltersRegistryRepository and a
 * Scheduler to SearchModule. get() pulls one value from each stored provider and hands both to the
 * static provideClearFiltersRegistryUseCase, which delegates to the module and rejects a null
 * result. The repository it needs has the same type that
 * SearchModule_ProvideFiltersRegistryRepositoryFactory returns.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository;
import com.oblera.android.search.search.filters.domain.ClearFiltersRegistryUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideClearFiltersRegistryUseCaseFactory implements Factory<ClearFiltersRegistryUseCase> {
  private final SearchModule module;

  private final Provider<FiltersRegistryRepository> filtersRegistryRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SearchModule_ProvideClearFiltersRegistryUseCaseFactory(SearchModule module,
      Provider<FiltersRegistryRepository> filtersRegistryRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.filtersRegistryRepositoryProvider = filtersRegistryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SearchModule_ProvideClearFiltersRegistryUseCaseFactory create(SearchModule module,
      Provider<FiltersRegistryRepository> filtersRegistryRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // create only forwards to the constructor, which stores the three references without checking
    // them, so a null provider shows up only when get() runs.
    return new SearchModule_ProvideClearFiltersRegistryUseCaseFactory(module, filtersRegistryRepositoryProvider, schedulerProvider);
  }

  /**
   * Lets code that already holds both dependencies skip the providers;
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null, so a caller never receives null.
   */
  public static ClearFiltersRegistryUseCase provideClearFiltersRegistryUseCase(
      SearchModule instance, FiltersRegistryRepository filtersRegistryRepository,
      Scheduler scheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideClearFiltersRegistryUseCase(filtersRegistryRepository, scheduler));
  }

  @Override
  public ClearFiltersRegistryUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked before the
    // scheduler provider; nothing is cached here, so every call runs the module method again.
    return provideClearFiltersRegistryUseCase(module, filtersRegistryRepositoryProvider.get(), schedulerProvider.get());
  }
}
