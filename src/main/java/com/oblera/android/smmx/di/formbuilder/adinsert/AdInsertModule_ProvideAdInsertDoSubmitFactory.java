package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.insert.data.AdInsertSubmitRepository;
import com.oblera.android.formbuilder.insert.domain.Upsell;
import com.oblera.formbuilder.usecases.DoSubmit;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Provides DoSubmit typed with Upsell as its result type, built from the ad-insert submit
 * repository.
 */
public final class AdInsertModule_ProvideAdInsertDoSubmitFactory implements d_2<DoSubmit<Upsell>> {
  private final AdInsertModule module;

  /**
   * The repository is resolved lazily through a provider, on each get call.
   */
  private final a_2<AdInsertSubmitRepository> adInsertSubmitRepositoryProvider;

  public AdInsertModule_ProvideAdInsertDoSubmitFactory(AdInsertModule module,
      a_2<AdInsertSubmitRepository> adInsertSubmitRepositoryProvider) {
    this.module = module;
    this.adInsertSubmitRepositoryProvider = adInsertSubmitRepositoryProvider;
  }

  @Override
  public DoSubmit<Upsell> get() {
    // A new module call is made on every get; any single-instance behaviour has to come from
    // scoping outside this class.
    return provideAdInsertDoSubmit(module, adInsertSubmitRepositoryProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertDoSubmitFactory create(AdInsertModule module,
      a_2<AdInsertSubmitRepository> adInsertSubmitRepositoryProvider) {
    return new AdInsertModule_ProvideAdInsertDoSubmitFactory(module, adInsertSubmitRepositoryProvider);
  }

  /**
   * Shared entry point for the factory and direct component calls, so g_2.e applies on both paths.
   */
  public static DoSubmit<Upsell> provideAdInsertDoSubmit(AdInsertModule instance,
      AdInsertSubmitRepository adInsertSubmitRepository) {
    return g_2.e(instance.provideAdInsertDoSubmit(adInsertSubmitRepository));
  }
}
