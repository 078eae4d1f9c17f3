/*
 * Supplies BricksUnitsGroupPresenter objects wired to a GetBricksUnitsUseCase and a
 * BricksUnitsGroupMapper, each taken from its own provider.
 */
package com.oblera.scm.nextgenapp.bricks.ui;

import com.oblera.scm.nextgenapp.bricks.domain.usecase.GetBricksUnitsUseCase;
import com.oblera.scm.nextgenapp.bricks.ui.mapper.BricksUnitsGroupMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BricksUnitsGroupPresenter_Factory implements Factory<BricksUnitsGroupPresenter> {
  private final Provider<GetBricksUnitsUseCase> getBricksUnitsUseCaseProvider;

  private final Provider<BricksUnitsGroupMapper> bricksUnitsGroupMapperProvider;

  public BricksUnitsGroupPresenter_Factory(
      Provider<GetBricksUnitsUseCase> getBricksUnitsUseCaseProvider,
      Provider<BricksUnitsGroupMapper> bricksUnitsGroupMapperProvider) {
    this.getBricksUnitsUseCaseProvider = getBricksUnitsUseCaseProvider;
    this.bricksUnitsGroupMapperProvider = bricksUnitsGroupMapperProvider;
  }

  /**
   * Returns a new presenter on every call, and the use case and mapper are pulled from their
   * providers at that moment. Reuse therefore depends only on how those providers are set up.
   */
  @Override
  public BricksUnitsGroupPresenter get() {
    return new BricksUnitsGroupPresenter(
        getBricksUnitsUseCaseProvider.get(), bricksUnitsGroupMapperProvider.get());
  }

  /**
   * Keeps the provider references only; nothing is built until get() is called, so it is cheap to
   * call early in setup.
   */
  public static BricksUnitsGroupPresenter_Factory create(
      Provider<GetBricksUnitsUseCase> getBricksUnitsUseCaseProvider,
      Provider<BricksUnitsGroupMapper> bricksUnitsGroupMapperProvider) {
    return new BricksUnitsGroupPresenter_Factory(
        getBricksUnitsUseCaseProvider, bricksUnitsGroupMapperProvider);
  }
}
