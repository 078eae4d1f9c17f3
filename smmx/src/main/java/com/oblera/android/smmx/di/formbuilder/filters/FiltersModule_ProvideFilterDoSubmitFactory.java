/*
 * Produces the filters submit use case, a DoSubmit over a map from String keys to FilterField,
 * from a FiltersSubmitRepository supplied through a Provider. get() resolves the repository lazily
 * and hands it, with the module, to the static provideFilterDoSubmit. That method calls the module
 * and rejects a null result.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import com.oblera.android.formbuilder.filters.data.FiltersSubmitRepository;
import com.oblera.android.formbuilder.filters.domain.FilterField;
import com.oblera.formbuilder.usecases.DoSubmit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

public final class FiltersModule_ProvideFilterDoSubmitFactory implements Factory<DoSubmit<Map<String, FilterField>>> {
  private final FiltersModule module;

  private final Provider<FiltersSubmitRepository> filtersSubmitRepositoryProvider;

  public FiltersModule_ProvideFilterDoSubmitFactory(FiltersModule module,
      Provider<FiltersSubmitRepository> filtersSubmitRepositoryProvider) {
    this.module = module;
    this.filtersSubmitRepositoryProvider = filtersSubmitRepositoryProvider;
  }

  @Override
  public DoSubmit<Map<String, FilterField>> get() {
    // The repository provider is queried on every call, so whether the repository is new or shared
    // depends on what its binding yields.
    return provideFilterDoSubmit(module, filtersSubmitRepositoryProvider.get());
  }

  public static FiltersModule_ProvideFilterDoSubmitFactory create(FiltersModule module,
      Provider<FiltersSubmitRepository> filtersSubmitRepositoryProvider) {
    return new FiltersModule_ProvideFilterDoSubmitFactory(module, filtersSubmitRepositoryProvider);
  }

  public static DoSubmit<Map<String, FilterField>> provideFilterDoSubmit(FiltersModule instance,
      FiltersSubmitRepository filtersSubmitRepository) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterDoSubmit(filtersSubmitRepository));
  }
}
