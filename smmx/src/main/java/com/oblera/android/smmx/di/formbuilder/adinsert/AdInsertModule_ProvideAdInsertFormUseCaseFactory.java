/*
 * Supplies an AdInsertFormUseCase, which AdInsertModule builds from an AdInsertFormRepository, the
 * type the FormRepository factory in this package produces. get resolves the repository from its
 * Provider and forwards it to the static provideAdInsertFormUseCase, which null-checks and returns
 * the module result.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.insert.data.AdInsertFormRepository;
import com.oblera.android.formbuilder.insert.domain.AdInsertFormUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdInsertModule_ProvideAdInsertFormUseCaseFactory implements Factory<AdInsertFormUseCase> {
  private final AdInsertModule module;

  /**
   * Not resolved until get runs, since the constructor and create only store it.
   */
  private final Provider<AdInsertFormRepository> adInsertFormRepositoryProvider;

  public AdInsertModule_ProvideAdInsertFormUseCaseFactory(AdInsertModule module,
      Provider<AdInsertFormRepository> adInsertFormRepositoryProvider) {
    this.module = module;
    this.adInsertFormRepositoryProvider = adInsertFormRepositoryProvider;
  }

  @Override
  public AdInsertFormUseCase get() {
    // There is no caching: two calls mean two lookups and two module calls, and a null module
    // result throws instead of being returned.
    return provideAdInsertFormUseCase(module, adInsertFormRepositoryProvider.get());
  }

  public static AdInsertModule_ProvideAdInsertFormUseCaseFactory create(AdInsertModule module,
      Provider<AdInsertFormRepository> adInsertFormRepositoryProvider) {
    return new AdInsertModule_ProvideAdInsertFormUseCaseFactory(module, adInsertFormRepositoryProvider);
  }

  /**
   * The module result goes through Preconditions.checkNotNullFromProvides before it reaches callers.
   */
  public static AdInsertFormUseCase provideAdInsertFormUseCase(AdInsertModule instance,
      AdInsertFormRepository adInsertFormRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertFormUseCase(adInsertFormRepository));
  }
}
