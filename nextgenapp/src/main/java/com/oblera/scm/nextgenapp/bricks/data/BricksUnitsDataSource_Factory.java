/*
 * Dagger factory that builds a new BricksUnitsDataSource on each get() call, pulling the service
 * and the mapper from its two providers.
 */
package com.oblera.scm.nextgenapp.bricks.data;

import com.oblera.scm.nextgenapp.bricks.data.mapper.BricksUnitsMapper;
import com.oblera.scm.nextgenapp.bricks.data.remote.BricksUnitsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BricksUnitsDataSource_Factory implements Factory<BricksUnitsDataSource> {
  private final Provider<BricksUnitsService> bricksUnitsServiceProvider;

  private final Provider<BricksUnitsMapper> bricksUnitsMapperProvider;

  public BricksUnitsDataSource_Factory(
      Provider<BricksUnitsService> bricksUnitsServiceProvider,
      Provider<BricksUnitsMapper> bricksUnitsMapperProvider) {
    this.bricksUnitsServiceProvider = bricksUnitsServiceProvider;
    this.bricksUnitsMapperProvider = bricksUnitsMapperProvider;
  }

  /**
   * Both providers are asked again on every call, so whether the service and mapper are shared
   * depends on how those providers are scoped.
   */
  @Override
  public BricksUnitsDataSource get() {
    return new BricksUnitsDataSource(
        bricksUnitsServiceProvider.get(), bricksUnitsMapperProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it only stores the providers and resolves
   * nothing until get().
   */
  public static BricksUnitsDataSource_Factory create(
      Provider<BricksUnitsService> bricksUnitsServiceProvider,
      Provider<BricksUnitsMapper> bricksUnitsMapperProvider) {
    return new BricksUnitsDataSource_Factory(
        bricksUnitsServiceProvider, bricksUnitsMapperProvider);
  }
}
