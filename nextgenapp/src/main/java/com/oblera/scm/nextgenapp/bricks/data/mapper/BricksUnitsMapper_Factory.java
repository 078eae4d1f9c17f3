/*
 * Hands out a new BricksUnitsMapper on each get(); the mapper needs no dependencies, so one shared
 * factory instance serves every caller.
 */
package com.oblera.scm.nextgenapp.bricks.data.mapper;

import dagger.internal.Factory;

public final class BricksUnitsMapper_Factory implements Factory<BricksUnitsMapper> {
  private static final BricksUnitsMapper_Factory INSTANCE = new BricksUnitsMapper_Factory();

  @Override
  public BricksUnitsMapper get() {
    return new BricksUnitsMapper();
  }

  public static BricksUnitsMapper_Factory create() {
    return INSTANCE;
  }
}
