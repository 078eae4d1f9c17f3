/*
 * A Dagger Factory that builds a SimilarAdsDataSource from a service and a mapper supplied by
 * providers. The providers are stored at construction and only read in get. Each get call
 * therefore asks them for their current instances and returns a new data source; nothing is cached
 * here.
 */
package com.oblera.scm.nextgenapp.similarads.data;

import com.oblera.scm.nextgenapp.similarads.data.mapper.SimilarAdsMapper;
import com.oblera.scm.nextgenapp.similarads.data.remote.SimilarAdsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarAdsDataSource_Factory implements Factory<SimilarAdsDataSource> {
  private final Provider<SimilarAdsService> similarAdsServiceProvider;

  private final Provider<SimilarAdsMapper> similarAdsMapperProvider;

  public SimilarAdsDataSource_Factory(
      Provider<SimilarAdsService> similarAdsServiceProvider,
      Provider<SimilarAdsMapper> similarAdsMapperProvider) {
    this.similarAdsServiceProvider = similarAdsServiceProvider;
    this.similarAdsMapperProvider = similarAdsMapperProvider;
  }

  @Override
  public SimilarAdsDataSource get() {
    return new SimilarAdsDataSource(similarAdsServiceProvider.get(), similarAdsMapperProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same two providers.
   */
  public static SimilarAdsDataSource_Factory create(
      Provider<SimilarAdsService> similarAdsServiceProvider,
      Provider<SimilarAdsMapper> similarAdsMapperProvider) {
    return new SimilarAdsDataSource_Factory(similarAdsServiceProvider, similarAdsMapperProvider);
  }
}
