/*
 * Creates GetBricksUnitsUseCase instances, each built around a repository taken from the provider
 * when get() runs.
 */
package com.oblera.scm.nextgenapp.bricks.domain.usecase;

import com.oblera.scm.nextgenapp.bricks.data.BricksUnitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBricksUnitsUseCase_Factory implements Factory<GetBricksUnitsUseCase> {
  private final Provider<BricksUnitsRepository> bricksUnitsRepositoryProvider;

  public GetBricksUnitsUseCase_Factory(
      Provider<BricksUnitsRepository> bricksUnitsRepositoryProvider) {
    this.bricksUnitsRepositoryProvider = bricksUnitsRepositoryProvider;
  }

  /**
   * The repository is looked up only here, so building the factory never touches the repository.
   */
  @Override
  public GetBricksUnitsUseCase get() {
    return new GetBricksUnitsUseCase(bricksUnitsRepositoryProvider.get());
  }

  public static GetBricksUnitsUseCase_Factory create(
      Provider<BricksUnitsRepository> bricksUnitsRepositoryProvider) {
    return new GetBricksUnitsUseCase_Factory(bricksUnitsRepositoryProvider);
  }
}
