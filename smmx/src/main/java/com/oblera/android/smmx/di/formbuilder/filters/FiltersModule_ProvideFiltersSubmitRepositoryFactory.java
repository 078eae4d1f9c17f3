/*
 * Supplies FiltersSubmitRepository from FiltersModule.provideFiltersSubmitRepository, which takes
 * no dependencies, so the factory holds only the module, and each get() calls that method again.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import com.oblera.android.formbuilder.filters.data.FiltersSubmitRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersModule_ProvideFiltersSubmitRepositoryFactory implements Factory<FiltersSubmitRepository> {
  private final FiltersModule module;

  public FiltersModule_ProvideFiltersSubmitRepositoryFactory(FiltersModule module) {
    this.module = module;
  }

  @Override
  public FiltersSubmitRepository get() {
    return provideFiltersSubmitRepository(module);
  }

  public static FiltersModule_ProvideFiltersSubmitRepositoryFactory create(FiltersModule module) {
    return new FiltersModule_ProvideFiltersSubmitRepositoryFactory(module);
  }

  public static FiltersSubmitRepository provideFiltersSubmitRepository(FiltersModule instance) {
    // A null return from the module becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersSubmitRepository());
  }
}
