/*
 * Builds the AdInsertSubmitUseCase from an AdInsertSubmitRepository through
 * AdInsertModule.provideAdInsertSubmitUseCase; the use case is one of the inputs the presenter
 * factory in this package accepts. get() resolves the repository provider, calls the module and
 * rejects a null result.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.formbuilder.insert.data.AdInsertSubmitRepository;
import com.oblera.android.formbuilder.insert.domain.AdInsertSubmitUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdInsertModule_ProvideAdInsertSubmitUseCaseFactory implements Factory<AdInsertSubmitUseCase> {
  private final AdInsertModule module;

  private final Provider<AdInsertSubmitRepository> adInsertSubmitRepositoryProvider;

  /**
   * Stores references only; the repository is not obtained until get().
   */
  public AdInsertModule_ProvideAdInsertSubmitUseCaseFactory(AdInsertModule module,
      Provider<AdInsertSubmitRepository> adInsertSubmitRepositoryProvider) {
    this.module = module;
    this.adInsertSubmitRepositoryProvider = adInsertSubmitRepositoryProvider;
  }

  public static AdInsertModule_ProvideAdInsertSubmitUseCaseFactory create(AdInsertModule module,
      Provider<AdInsertSubmitRepository> adInsertSubmitRepositoryProvider) {
    return new AdInsertModule_ProvideAdInsertSubmitUseCaseFactory(module, adInsertSubmitRepositoryProvider);
  }

  /**
   * Static path shared with get(); checkNotNullFromProvides throws NullPointerException if the
   * module returns null.
   */
  public static AdInsertSubmitUseCase provideAdInsertSubmitUseCase(AdInsertModule instance,
      AdInsertSubmitRepository adInsertSubmitRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdInsertSubmitUseCase(adInsertSubmitRepository));
  }

  @Override
  public AdInsertSubmitUseCase get() {
    // Each call resolves the repository and invokes the module again; nothing is cached here.
    return provideAdInsertSubmitUseCase(module, adInsertSubmitRepositoryProvider.get());
  }
}
