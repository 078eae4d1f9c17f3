/*
 * Supplies the ad edit form use case by passing an ad edit form repository, taken from its
 * provider, to the module's provide method and null-checking the result. The load use case factory
 * uses the same unqualified repository binding, so whether the two share one repository depends on
 * how that binding is scoped.
 */
package com.oblera.android.smmx.di.formbuilder.adedit;

import com.oblera.android.formbuilder.edit.data.AdEditFormRepository;
import com.oblera.android.formbuilder.edit.domain.AdEditFormUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ad edit form use case on top of the form repository.
 */
public final class AdEditModule_ProvideAdEditFormUseCaseFactory implements Factory<AdEditFormUseCase> {
  private final AdEditModule module;

  /**
   * The provider is held instead of its value, so no repository is created until get() is called.
   */
  private final Provider<AdEditFormRepository> adEditFormRepositoryProvider;

  public AdEditModule_ProvideAdEditFormUseCaseFactory(AdEditModule module,
      Provider<AdEditFormRepository> adEditFormRepositoryProvider) {
    this.module = module;
    this.adEditFormRepositoryProvider = adEditFormRepositoryProvider;
  }

  /**
   * The repository provider is consulted on every call.
   */
  @Override
  public AdEditFormUseCase get() {
    return provideAdEditFormUseCase(module, adEditFormRepositoryProvider.get());
  }

  public static AdEditModule_ProvideAdEditFormUseCaseFactory create(AdEditModule module,
      Provider<AdEditFormRepository> adEditFormRepositoryProvider) {
    return new AdEditModule_ProvideAdEditFormUseCaseFactory(module, adEditFormRepositoryProvider);
  }

  /**
   * A null use case throws NullPointerException.
   */
  public static AdEditFormUseCase provideAdEditFormUseCase(AdEditModule instance,
      AdEditFormRepository adEditFormRepository) {
    // The repository is handed straight to the module, and this factory adds no check on it.
    return Preconditions.checkNotNullFromProvides(instance.provideAdEditFormUseCase(adEditFormRepository));
  }
}
