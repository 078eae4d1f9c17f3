package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.insert.data.AdInsertFormRepository;
import com.oblera.android.formbuilder.insert.domain.AdInsertFormUseCase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Provides AdInsertFormUseCase on top of AdInsertFormRepository.
 */
public final class AdInsertModule_ProvideAdInsertFormUseCaseFactory implements d_2<AdInsertFormUseCase> {
  private final AdInsertModule module;

  /**
   * The repository is resolved lazily through a provider, on each get call.
   */
  private final a_2<AdInsertFormRepository> adInsertFormRepositoryProvider;

  public AdInsertModule_ProvideAdInsertFormUseCaseFactory(AdInsertModule module,
      a_2<AdInsertFormRepository> adInsertFormRepositoryProvider) {
    this.module = module;
    this.adInsertFormRepositoryProvider = adInsertFormRepositoryProvider;
  }

  @Override
  public AdInsertFormUseCase get() {
    // No caching happens here, so each get creates the use case again through the module.
    return provideAdInsertFormUseCase(module, adInsertFormRepositoryProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertFormUseCaseFactory create(AdInsertModule module,
      a_2<AdInsertFormRepository> adInsertFormRepositoryProvider) {
    return new AdInsertModule_ProvideAdInsertFormUseCaseFactory(module, adInsertFormRepositoryProvider);
  }

  /**
   * The module result goes through g_2.e before it reaches callers.
   */
  public static AdInsertFormUseCase provideAdInsertFormUseCase(AdInsertModule instance,
      AdInsertFormRepository adInsertFormRepository) {
    return g_2.e(instance.provideAdInsertFormUseCase(adInsertFormRepository));
  }
}
