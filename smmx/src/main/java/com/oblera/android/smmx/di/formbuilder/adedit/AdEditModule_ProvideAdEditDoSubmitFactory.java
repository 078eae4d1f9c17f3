/*
 * Supplies a DoSubmit typed to AdEdit by passing an AdEditSubmitRepository from its provider to
 * AdEditModule. get() resolves the repository on each call and delegates to the static method,
 * which rejects a null result with a NullPointerException.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.formbuilder.edit.data.AdEditSubmitRepository;
import com.oblera.android.formbuilder.edit.domain.AdEdit;
import com.oblera.formbuilder.usecases.DoSubmit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The type argument fixes the payload to AdEdit, so this factory cannot satisfy a request for a
 * DoSubmit of any other payload type.
 */
public final class AdEditModule_ProvideAdEditDoSubmitFactory implements Factory<DoSubmit<AdEdit>> {
  private final AdEditModule module;

  private final Provider<AdEditSubmitRepository> adEditSubmitRepositoryProvider;

  public AdEditModule_ProvideAdEditDoSubmitFactory(AdEditModule module,
      Provider<AdEditSubmitRepository> adEditSubmitRepositoryProvider) {
    this.module = module;
    this.adEditSubmitRepositoryProvider = adEditSubmitRepositoryProvider;
  }

  @Override
  public DoSubmit<AdEdit> get() {
    return provideAdEditDoSubmit(module, adEditSubmitRepositoryProvider.get());
  }

  public static AdEditModule_ProvideAdEditDoSubmitFactory create(AdEditModule module,
      Provider<AdEditSubmitRepository> adEditSubmitRepositoryProvider) {
    return new AdEditModule_ProvideAdEditDoSubmitFactory(module, adEditSubmitRepositoryProvider);
  }

  public static DoSubmit<AdEdit> provideAdEditDoSubmit(AdEditModule instance,
      AdEditSubmitRepository adEditSubmitRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdEditDoSubmit(adEditSubmitRepository));
  }
}
