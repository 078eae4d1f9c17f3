/*
 * Supplies SimilarAdsMapper instances for dependency injection; the factory has no state, so
 * create() always hands out the one shared instance.
 */
package com.oblera.scm.nextgenapp.similarads.data.mapper;

import dagger.internal.Factory;

/**
 * Dagger factory with no dependencies, so one shared factory instance is enough; get() still
 * creates a new mapper each call.
 */
public final class SimilarAdsMapper_Factory implements Factory<SimilarAdsMapper> {
  private static final SimilarAdsMapper_Factory INSTANCE = new SimilarAdsMapper_Factory();

  @Override
  public SimilarAdsMapper get() {
    return new SimilarAdsMapper();
  }

  public static SimilarAdsMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds a mapper directly, without going through a factory object.
   */
  public static SimilarAdsMapper newSimilarAdsMapper() {
    return new SimilarAdsMapper();
  }
}
