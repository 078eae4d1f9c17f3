/*
 * Builds a BricksUnitsRepository from a data source, which is taken from the provider each time
 * get() is called.
 */
package com.oblera.scm.nextgenapp.bricks.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BricksUnitsRepository_Factory implements Factory<BricksUnitsRepository> {
  private final Provider<BricksUnitsDataSource> bricksUnitsDataSourceProvider;

  public BricksUnitsRepository_Factory(
      Provider<BricksUnitsDataSource> bricksUnitsDataSourceProvider) {
    this.bricksUnitsDataSourceProvider = bricksUnitsDataSourceProvider;
  }

  /**
   * The data source is requested at call time, so each repository gets a fresh one unless the
   * provider caches it.
   */
  @Override
  public BricksUnitsRepository get() {
    return new BricksUnitsRepository(bricksUnitsDataSourceProvider.get());
  }

  public static BricksUnitsRepository_Factory create(
      Provider<BricksUnitsDataSource> bricksUnitsDataSourceProvider) {
    return new BricksUnitsRepository_Factory(bricksUnitsDataSourceProvider);
  }
}
