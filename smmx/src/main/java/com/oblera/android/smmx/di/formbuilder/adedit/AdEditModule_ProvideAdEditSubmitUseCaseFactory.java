/*
 * Supplies AdEditSubmitUseCase by getting an AdEditSubmitRepository from its Provider and passing
 * it to AdEditModule.provideAdEditSubmitUseCase. The use case it yields is one of the inputs the
 * presenter factory in this package needs.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.formbuilder.edit.data.AdEditSubmitRepository;
import com.oblera.android.formbuilder.edit.domain.AdEditSubmitUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdEditModule_ProvideAdEditSubmitUseCaseFactory
    implements Factory<AdEditSubmitUseCase> {
  private final AdEditModule module;

  private final Provider<AdEditSubmitRepository> adEditSubmitRepositoryProvider;

  public AdEditModule_ProvideAdEditSubmitUseCaseFactory(
      AdEditModule module,
      Provider<AdEditSubmitRepository> adEditSubmitRepositoryProvider) {
    this.module = module;
    this.adEditSubmitRepositoryProvider = adEditSubmitRepositoryProvider;
  }

  /**
   * No instance is kept here, so each call pulls the repository again and makes a fresh module
   * call.
   */
  @Override
  public AdEditSubmitUseCase get() {
    return provideAdEditSubmitUseCase(module, adEditSubmitRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, storing the module and provider as given, without checks.
   */
  public static AdEditModule_ProvideAdEditSubmitUseCaseFactory create(
      AdEditModule module,
      Provider<AdEditSubmitRepository> adEditSubmitRepositoryProvider) {
    return new AdEditModule_ProvideAdEditSubmitUseCaseFactory(
        module, adEditSubmitRepositoryProvider);
  }

  /**
   * The module builds the use case from the repository, and the result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static AdEditSubmitUseCase provideAdEditSubmitUseCase(
      AdEditModule instance, AdEditSubmitRepository adEditSubmitRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAdEditSubmitUseCase(adEditSubmitRepository));
  }
}
