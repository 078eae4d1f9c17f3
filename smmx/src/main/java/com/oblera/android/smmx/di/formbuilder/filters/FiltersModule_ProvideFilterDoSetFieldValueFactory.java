/*
 * Provides DoSetFieldValue to the graph: get() resolves the field data repository from its
 * provider and passes it, with the stored module, to the static provision method, which calls the
 * module and rejects a null result.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import com.oblera.android.formbuilder.data.forms.FormBuilderFieldDataRepository;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory building DoSetFieldValue from the form builder field data repository.
 */
public final class FiltersModule_ProvideFilterDoSetFieldValueFactory implements Factory<DoSetFieldValue> {
  private final FiltersModule module;

  /**
   * Held as a provider, not an instance, so the repository is not resolved until get() runs.
   */
  private final Provider<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider;

  public FiltersModule_ProvideFilterDoSetFieldValueFactory(FiltersModule module,
      Provider<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider) {
    this.module = module;
    this.formBuilderFieldDataRepositoryProvider = formBuilderFieldDataRepositoryProvider;
  }

  @Override
  public DoSetFieldValue get() {
    // The repository provider is asked on every call, so this factory adds no caching of its own.
    return provideFilterDoSetFieldValue(module, formBuilderFieldDataRepositoryProvider.get());
  }

  /**
   * Components use this to wire the factory into their graph; the parameter order matches the
   * constructor.
   */
  public static FiltersModule_ProvideFilterDoSetFieldValueFactory create(FiltersModule module,
      Provider<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider) {
    return new FiltersModule_ProvideFilterDoSetFieldValueFactory(module, formBuilderFieldDataRepositoryProvider);
  }

  /**
   * Callable without a factory instance; throws if the module's method returns null, so a missing
   * value fails here rather than in a consumer.
   */
  public static DoSetFieldValue provideFilterDoSetFieldValue(FiltersModule instance,
      FormBuilderFieldDataRepository formBuilderFieldDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilterDoSetFieldValue(formBuilderFieldDataRepository));
  }
}
