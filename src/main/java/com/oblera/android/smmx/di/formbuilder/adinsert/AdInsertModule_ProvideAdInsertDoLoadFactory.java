package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formrepository.form.FormHandlerRepository;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds DoLoad from the ad-insert form handler repository and DoSetFieldValue.
 */
public final class AdInsertModule_ProvideAdInsertDoLoadFactory implements d_2<DoLoad> {
  private final AdInsertModule module;

  /**
   * Dependencies are held as providers, so they are resolved only when get is called, not when the
   * factory is built.
   */
  private final a_2<FormHandlerRepository> adInsertFormHandlerRepositoryProvider;

  private final a_2<DoSetFieldValue> adInsertDoSetFieldValueProvider;

  public AdInsertModule_ProvideAdInsertDoLoadFactory(AdInsertModule module,
      a_2<FormHandlerRepository> adInsertFormHandlerRepositoryProvider,
      a_2<DoSetFieldValue> adInsertDoSetFieldValueProvider) {
    this.module = module;
    this.adInsertFormHandlerRepositoryProvider = adInsertFormHandlerRepositoryProvider;
    this.adInsertDoSetFieldValueProvider = adInsertDoSetFieldValueProvider;
  }

  @Override
  public DoLoad get() {
    // Both providers are queried on every get call, in argument order: the repository first, then
    // DoSetFieldValue.
    return provideAdInsertDoLoad(module, adInsertFormHandlerRepositoryProvider.get(), adInsertDoSetFieldValueProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertDoLoadFactory create(AdInsertModule module,
      a_2<FormHandlerRepository> adInsertFormHandlerRepositoryProvider,
      a_2<DoSetFieldValue> adInsertDoSetFieldValueProvider) {
    return new AdInsertModule_ProvideAdInsertDoLoadFactory(module, adInsertFormHandlerRepositoryProvider, adInsertDoSetFieldValueProvider);
  }

  /**
   * The static form lets generated components call the module method directly without building a
   * factory.
   */
  public static DoLoad provideAdInsertDoLoad(AdInsertModule instance,
      FormHandlerRepository adInsertFormHandlerRepository, DoSetFieldValue doSetFieldValue) {
    return g_2.e(instance.provideAdInsertDoLoad(adInsertFormHandlerRepository, doSetFieldValue));
  }
}
