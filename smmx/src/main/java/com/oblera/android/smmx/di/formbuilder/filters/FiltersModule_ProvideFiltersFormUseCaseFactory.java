/*
 * Builds a FiltersFormUseCase from a FiltersFormRepository and a Scheduler by calling
 * FiltersModule.provideFiltersFormUseCase. Both dependencies arrive as Providers fixed at
 * construction. They are resolved only inside get(), repository first, then scheduler.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import com.oblera.android.core.scheduler.Scheduler;
import com.oblera.android.formbuilder.filters.data.FiltersFormRepository;
import com.oblera.android.formbuilder.filters.domain.FiltersFormUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FiltersModule_ProvideFiltersFormUseCaseFactory implements Factory<FiltersFormUseCase> {
  private final FiltersModule module;

  private final Provider<FiltersFormRepository> filtersFormRepositoryProvider;

  /**
   * The scheduler is passed straight to the module; this factory does not inspect or wrap it.
   */
  private final Provider<Scheduler> schedulerProvider;

  public FiltersModule_ProvideFiltersFormUseCaseFactory(FiltersModule module,
      Provider<FiltersFormRepository> filtersFormRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.filtersFormRepositoryProvider = filtersFormRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FiltersFormUseCase get() {
    return provideFiltersFormUseCase(module, filtersFormRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FiltersModule_ProvideFiltersFormUseCaseFactory create(FiltersModule module,
      Provider<FiltersFormRepository> filtersFormRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    // create is the static entry point and only calls the constructor with the same arguments in
    // the same order.
    return new FiltersModule_ProvideFiltersFormUseCaseFactory(module, filtersFormRepositoryProvider, schedulerProvider);
  }

  public static FiltersFormUseCase provideFiltersFormUseCase(FiltersModule instance,
      FiltersFormRepository filtersFormRepository, Scheduler scheduler) {
    // A null use case from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersFormUseCase(filtersFormRepository, scheduler));
  }
}
