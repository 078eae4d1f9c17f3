/*
 * Produces a GetFiltersFromRegistryByKeysUseCase from a FiltersRegistryRepository and a Scheduler,
 * both taken from providers and passed to SearchModule. It shares its repository input type with
 * the clear and store registry use case factories, all fed by the type
 * SearchModule_ProvideFiltersRegistryRepositoryFactory returns. get() resolves the two providers
 * and hands off to the static provide method, which rejects a null result.
 */
package com.oblera.android.smmx.di.search;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.search.search.filters.data.FiltersRegistryRepository;
import com.oblera.android.search.search.filters.domain.GetFiltersFromRegistryByKeysUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchModule_ProvideGetFiltersFromRegistryByKeysUseCaseFactory implements Factory<GetFiltersFromRegistryByKeysUseCase> {
  private final SearchModule module;

  private final Provider<FiltersRegistryRepository> filtersRegistryRepositoryProvider;

  /**
   * Resolved per get() call, alongside the repository, and passed to the module unchanged.
   */
  private final Provider<Scheduler> schedulerProvider;

  public SearchModule_ProvideGetFiltersFromRegistryByKeysUseCaseFactory(SearchModule module,
      Provider<FiltersRegistryRepository> filtersRegistryRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.filtersRegistryRepositoryProvider = filtersRegistryRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SearchModule_ProvideGetFiltersFromRegistryByKeysUseCaseFactory create(
      SearchModule module,
      Provider<FiltersRegistryRepository> filtersRegistryRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // Only forwards to the constructor, which stores the three references as given without checks.
    return new SearchModule_ProvideGetFiltersFromRegistryByKeysUseCaseFactory(module, filtersRegistryRepositoryProvider, schedulerProvider);
  }

  public static GetFiltersFromRegistryByKeysUseCase provideGetFiltersFromRegistryByKeysUseCase(
      SearchModule instance, FiltersRegistryRepository filtersRegistryRepository,
      Scheduler scheduler) {
    // Lets a caller with both dependencies build the use case without providers;
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetFiltersFromRegistryByKeysUseCase(filtersRegistryRepository, scheduler));
  }

  @Override
  public GetFiltersFromRegistryByKeysUseCase get() {
    // The repository provider is asked before the scheduler provider because Java evaluates
    // arguments left to right; no result is cached, so each call builds through the module again.
    return provideGetFiltersFromRegistryByKeysUseCase(module, filtersRegistryRepositoryProvider.get(), schedulerProvider.get());
  }
}
