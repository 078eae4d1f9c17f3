/*
 * Supplies the DoLoad use case by handing an AdEditFormRepository and a DoSetFieldValue, each from
 * its own provider, to AdEditModule. get() resolves the repository first and the field setter
 * second, then delegates to the static provide method, which callers may also use with ready
 * instances. Java evaluates arguments from left to right, so if the repository provider throws,
 * the setter provider is never asked.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.formbuilder.edit.data.AdEditFormRepository;
import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdEditModule_ProvideAdEditDoLoadFactory implements Factory<DoLoad> {
  private final AdEditModule module;

  private final Provider<AdEditFormRepository> adEditFormRepositoryProvider;

  /**
   * Typed as plain DoSetFieldValue, so the provider passed to the constructor decides which setter
   * DoLoad receives.
   */
  private final Provider<DoSetFieldValue> adEditDoSetFieldValueProvider;

  public AdEditModule_ProvideAdEditDoLoadFactory(AdEditModule module,
      Provider<AdEditFormRepository> adEditFormRepositoryProvider,
      Provider<DoSetFieldValue> adEditDoSetFieldValueProvider) {
    this.module = module;
    this.adEditFormRepositoryProvider = adEditFormRepositoryProvider;
    this.adEditDoSetFieldValueProvider = adEditDoSetFieldValueProvider;
  }

  @Override
  public DoLoad get() {
    // Both providers are asked again on every call, and a null result from the module throws
    // NullPointerException.
    return provideAdEditDoLoad(module, adEditFormRepositoryProvider.get(), adEditDoSetFieldValueProvider.get());
  }

  public static AdEditModule_ProvideAdEditDoLoadFactory create(AdEditModule module,
      Provider<AdEditFormRepository> adEditFormRepositoryProvider,
      Provider<DoSetFieldValue> adEditDoSetFieldValueProvider) {
    return new AdEditModule_ProvideAdEditDoLoadFactory(module, adEditFormRepositoryProvider, adEditDoSetFieldValueProvider);
  }

  public static DoLoad provideAdEditDoLoad(AdEditModule instance,
      AdEditFormRepository adEditFormRepository, DoSetFieldValue adEditDoSetFieldValue) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdEditDoLoad(adEditFormRepository, adEditDoSetFieldValue));
  }
}
