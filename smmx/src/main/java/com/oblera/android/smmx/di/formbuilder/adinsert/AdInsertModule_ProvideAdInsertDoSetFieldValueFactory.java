/*
 * Supplies a DoSetFieldValue by passing AdInsertModule a FormBuilderFieldDataRepository taken from
 * a Provider. The constructor and create only store the module and the provider. The repository is
 * fetched in get, which forwards it to the static provideAdInsertDoSetFieldValue and returns the
 * null-checked module result.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.data.forms.FormBuilderFieldDataRepository;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdInsertModule_ProvideAdInsertDoSetFieldValueFactory implements Factory<DoSetFieldValue> {
  private final AdInsertModule module;

  /**
   * Kept as a Provider, so the repository is looked up once per get call rather than once per
   * factory.
   */
  private final Provider<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider;

  public AdInsertModule_ProvideAdInsertDoSetFieldValueFactory(AdInsertModule module,
      Provider<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider) {
    this.module = module;
    this.formBuilderFieldDataRepositoryProvider = formBuilderFieldDataRepositoryProvider;
  }

  @Override
  public DoSetFieldValue get() {
    // There is no caching here: two get calls mean two provider lookups and two module calls.
    return provideAdInsertDoSetFieldValue(module, formBuilderFieldDataRepositoryProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertDoSetFieldValueFactory create(AdInsertModule module,
      Provider<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider) {
    return new AdInsertModule_ProvideAdInsertDoSetFieldValueFactory(module, formBuilderFieldDataRepositoryProvider);
  }

  /**
   * Component code may call this directly, so Preconditions.checkNotNullFromProvides runs on every path that builds the value.
   */
  public static DoSetFieldValue provideAdInsertDoSetFieldValue(AdInsertModule instance,
      FormBuilderFieldDataRepository formBuilderFieldDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertDoSetFieldValue(formBuilderFieldDataRepository));
  }
}
