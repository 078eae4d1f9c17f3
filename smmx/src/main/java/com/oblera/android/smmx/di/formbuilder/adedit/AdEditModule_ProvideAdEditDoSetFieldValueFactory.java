/*
 * Builds the ad edit field setter use case from a field data repository. get() takes the
 * repository from its provider and passes it to the static provide method, which calls the module
 * and rejects a null result. create and the constructor only store the module and the provider.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.formbuilder.data.forms.FormBuilderFieldDataRepository;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the field setter, backed by the field data repository binding.
 */
public final class AdEditModule_ProvideAdEditDoSetFieldValueFactory implements Factory<DoSetFieldValue> {
  private final AdEditModule module;

  /**
   * Held as a Provider rather than a value, so the repository is resolved at each get() and not
   * when the factory is built.
   */
  private final Provider<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider;

  public AdEditModule_ProvideAdEditDoSetFieldValueFactory(AdEditModule module,
      Provider<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider) {
    this.module = module;
    this.formBuilderFieldDataRepositoryProvider = formBuilderFieldDataRepositoryProvider;
  }

  /**
   * No caching; each call re-reads the repository provider and asks the module again.
   */
  @Override
  public DoSetFieldValue get() {
    return provideAdEditDoSetFieldValue(module, formBuilderFieldDataRepositoryProvider.get());
  }

  public static AdEditModule_ProvideAdEditDoSetFieldValueFactory create(AdEditModule module,
      Provider<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider) {
    return new AdEditModule_ProvideAdEditDoSetFieldValueFactory(module, formBuilderFieldDataRepositoryProvider);
  }

  /**
   * Null from the module throws NullPointerException.
   */
  public static DoSetFieldValue provideAdEditDoSetFieldValue(AdEditModule instance,
      FormBuilderFieldDataRepository formBuilderFieldDataRepository) {
    // The module method decides whether a new setter comes back each time. This line only adds the
    // null guard.
    return Preconditions.checkNotNullFromProvides(instance.provideAdEditDoSetFieldValue(formBuilderFieldDataRepository));
  }
}
