package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.formbuilder.edit.data.AdEditSubmitRepository;
import com.oblera.android.formbuilder.edit.domain.AdEditSubmitUseCase;

import dj.d_2;
import dj.g_2;

import sl.a_2;

/**
 * Builds an AdEditSubmitUseCase from the module and an AdEditSubmitRepository provider.
 */
public final class AdEditModule_ProvideAdEditSubmitUseCaseFactory
    implements d_2<AdEditSubmitUseCase> {
  private final AdEditModule module;

  private final a_2<AdEditSubmitRepository> adEditSubmitRepositoryProvider;

  /**
   * Stores its arguments only; the repository is not requested here.
   */
  public AdEditModule_ProvideAdEditSubmitUseCaseFactory(
      AdEditModule module,
      a_2<AdEditSubmitRepository> adEditSubmitRepositoryProvider) {
    this.module = module;
    this.adEditSubmitRepositoryProvider = adEditSubmitRepositoryProvider;
  }

  /**
   * The repository provider is asked again on each call.
   */
  @Override
  public AdEditSubmitUseCase get() {
    return provideAdEditSubmitUseCase(module, adEditSubmitRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static AdEditModule_ProvideAdEditSubmitUseCaseFactory create(
      AdEditModule module,
      a_2<AdEditSubmitRepository> adEditSubmitRepositoryProvider) {
    return new AdEditModule_ProvideAdEditSubmitUseCaseFactory(
        module, adEditSubmitRepositoryProvider);
  }

  /**
   * The module builds the use case from the repository, and the result goes through g_2.e before
   * it is returned.
   */
  public static AdEditSubmitUseCase provideAdEditSubmitUseCase(
      AdEditModule instance, AdEditSubmitRepository adEditSubmitRepository) {
    return g_2.e(
        instance.provideAdEditSubmitUseCase(adEditSubmitRepository));
  }
}
