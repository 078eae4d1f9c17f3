/*
 * Supplies a DoSubmit typed with Upsell, which AdInsertModule builds from an
 * AdInsertSubmitRepository. get fetches the repository from its Provider on each call and forwards
 * it to the static provideAdInsertDoSubmit, which returns the module result after a null check.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.insert.data.AdInsertSubmitRepository;
import com.oblera.android.formbuilder.insert.domain.Upsell;
import com.oblera.formbuilder.usecases.DoSubmit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdInsertModule_ProvideAdInsertDoSubmitFactory implements Factory<DoSubmit<Upsell>> {
  private final AdInsertModule module;

  /**
   * Resolved inside get, since the constructor only stores the reference.
   */
  private final Provider<AdInsertSubmitRepository> adInsertSubmitRepositoryProvider;

  public AdInsertModule_ProvideAdInsertDoSubmitFactory(AdInsertModule module,
      Provider<AdInsertSubmitRepository> adInsertSubmitRepositoryProvider) {
    this.module = module;
    this.adInsertSubmitRepositoryProvider = adInsertSubmitRepositoryProvider;
  }

  @Override
  public DoSubmit<Upsell> get() {
    // If the module returns null, checkNotNullFromProvides raises a NullPointerException here
    // instead of returning it.
    return provideAdInsertDoSubmit(module, adInsertSubmitRepositoryProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertDoSubmitFactory create(AdInsertModule module,
      Provider<AdInsertSubmitRepository> adInsertSubmitRepositoryProvider) {
    return new AdInsertModule_ProvideAdInsertDoSubmitFactory(module, adInsertSubmitRepositoryProvider);
  }

  /**
   * Shared entry point for the factory and direct component calls, so Preconditions.checkNotNullFromProvides applies on both paths.
   */
  public static DoSubmit<Upsell> provideAdInsertDoSubmit(AdInsertModule instance,
      AdInsertSubmitRepository adInsertSubmitRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertDoSubmit(adInsertSubmitRepository));
  }
}
