/*
 * Builds a DoLoad from AdInsertModule using two inputs, a FormHandlerRepository and a
 * DoSetFieldValue, each taken from its own Provider. get resolves both providers at call time and
 * passes them with the module to the static provideAdInsertDoLoad, which calls the module and
 * null-checks the result through Preconditions.checkNotNullFromProvides.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formrepository.form.FormHandlerRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdInsertModule_ProvideAdInsertDoLoadFactory implements Factory<DoLoad> {
  private final AdInsertModule module;

  /**
   * Held as a Provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<FormHandlerRepository> adInsertFormHandlerRepositoryProvider;

  private final Provider<DoSetFieldValue> adInsertDoSetFieldValueProvider;

  public AdInsertModule_ProvideAdInsertDoLoadFactory(AdInsertModule module,
      Provider<FormHandlerRepository> adInsertFormHandlerRepositoryProvider,
      Provider<DoSetFieldValue> adInsertDoSetFieldValueProvider) {
    this.module = module;
    this.adInsertFormHandlerRepositoryProvider = adInsertFormHandlerRepositoryProvider;
    this.adInsertDoSetFieldValueProvider = adInsertDoSetFieldValueProvider;
  }

  @Override
  public DoLoad get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // DoSetFieldValue provider, and each call repeats both lookups.
    return provideAdInsertDoLoad(module, adInsertFormHandlerRepositoryProvider.get(), adInsertDoSetFieldValueProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertDoLoadFactory create(AdInsertModule module,
      Provider<FormHandlerRepository> adInsertFormHandlerRepositoryProvider,
      Provider<DoSetFieldValue> adInsertDoSetFieldValueProvider) {
    return new AdInsertModule_ProvideAdInsertDoLoadFactory(module, adInsertFormHandlerRepositoryProvider, adInsertDoSetFieldValueProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException and the
   * null never reaches the caller.
   */
  public static DoLoad provideAdInsertDoLoad(AdInsertModule instance,
      FormHandlerRepository adInsertFormHandlerRepository, DoSetFieldValue doSetFieldValue) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertDoLoad(adInsertFormHandlerRepository, doSetFieldValue));
  }
}
