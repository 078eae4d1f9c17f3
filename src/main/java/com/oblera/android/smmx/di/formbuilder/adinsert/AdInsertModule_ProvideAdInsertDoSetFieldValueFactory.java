package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.data.forms.FormBuilderFieldDataRepository;
import com.oblera.formbuilder.usecases.DoSetFieldValue;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds DoSetFieldValue from the shared field-data repository.
 */
public final class AdInsertModule_ProvideAdInsertDoSetFieldValueFactory implements d_2<DoSetFieldValue> {
  private final AdInsertModule module;

  /**
   * The repository is fetched through a provider at get time, so its own scoping decides whether
   * it is shared or new.
   */
  private final a_2<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider;

  public AdInsertModule_ProvideAdInsertDoSetFieldValueFactory(AdInsertModule module,
      a_2<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider) {
    this.module = module;
    this.formBuilderFieldDataRepositoryProvider = formBuilderFieldDataRepositoryProvider;
  }

  @Override
  public DoSetFieldValue get() {
    // No caching happens here, so each call asks the module again with the current repository
    // instance.
    return provideAdInsertDoSetFieldValue(module, formBuilderFieldDataRepositoryProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertDoSetFieldValueFactory create(AdInsertModule module,
      a_2<FormBuilderFieldDataRepository> formBuilderFieldDataRepositoryProvider) {
    return new AdInsertModule_ProvideAdInsertDoSetFieldValueFactory(module, formBuilderFieldDataRepositoryProvider);
  }

  /**
   * Component code may call this directly, so g_2.e runs on every path that builds the value.
   */
  public static DoSetFieldValue provideAdInsertDoSetFieldValue(AdInsertModule instance,
      FormBuilderFieldDataRepository formBuilderFieldDataRepository) {
    return g_2.e(instance.provideAdInsertDoSetFieldValue(formBuilderFieldDataRepository));
  }
}
