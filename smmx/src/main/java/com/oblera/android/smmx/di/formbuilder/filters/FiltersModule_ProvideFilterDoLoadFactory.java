/*
 * Builds a DoLoad by passing a FormHandlerRepository and a DoSetFieldValue to
 * FiltersModule.provideFilterDoLoad. The two Providers are stored at construction and resolved
 * only inside get(), so each call asks them again. Whether instances are reused depends on how
 * those bindings are scoped.
 */
package com.oblera.android.smmx.di.formbuilder.filters;

import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formrepository.form.FormHandlerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FiltersModule_ProvideFilterDoLoadFactory implements Factory<DoLoad> {
  private final FiltersModule module;

  private final Provider<FormHandlerRepository> filterFormHandlerRepositoryProvider;

  private final Provider<DoSetFieldValue> filterDotSetFieldValueProvider;

  public FiltersModule_ProvideFilterDoLoadFactory(FiltersModule module,
      Provider<FormHandlerRepository> filterFormHandlerRepositoryProvider,
      Provider<DoSetFieldValue> filterDotSetFieldValueProvider) {
    this.module = module;
    this.filterFormHandlerRepositoryProvider = filterFormHandlerRepositoryProvider;
    this.filterDotSetFieldValueProvider = filterDotSetFieldValueProvider;
  }

  @Override
  public DoLoad get() {
    // The repository is resolved before the set-field-value use case, and the arguments are passed
    // in the same order as the module method's parameters.
    return provideFilterDoLoad(module, filterFormHandlerRepositoryProvider.get(), filterDotSetFieldValueProvider.get());
  }

  public static FiltersModule_ProvideFilterDoLoadFactory create(FiltersModule module,
      Provider<FormHandlerRepository> filterFormHandlerRepositoryProvider,
      Provider<DoSetFieldValue> filterDotSetFieldValueProvider) {
    return new FiltersModule_ProvideFilterDoLoadFactory(module, filterFormHandlerRepositoryProvider, filterDotSetFieldValueProvider);
  }

  public static DoLoad provideFilterDoLoad(FiltersModule instance,
      FormHandlerRepository filterFormHandlerRepository, DoSetFieldValue filterDotSetFieldValue) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterDoLoad(filterFormHandlerRepository, filterDotSetFieldValue));
  }
}
