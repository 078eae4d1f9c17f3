/*
 * A Dagger Factory that creates a SimilarAdsRepository around a SimilarAdsDataSource. The provider
 * is queried on every get call and each call returns a new repository, so whether a data source is
 * shared depends on the provider supplied.
 */
package com.oblera.scm.nextgenapp.similarads.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarAdsRepository_Factory implements Factory<SimilarAdsRepository> {
  private final Provider<SimilarAdsDataSource> similarAdsDataSourceProvider;

  public SimilarAdsRepository_Factory(Provider<SimilarAdsDataSource> similarAdsDataSourceProvider) {
    this.similarAdsDataSourceProvider = similarAdsDataSourceProvider;
  }

  @Override
  public SimilarAdsRepository get() {
    return new SimilarAdsRepository(similarAdsDataSourceProvider.get());
  }

  public static SimilarAdsRepository_Factory create(
      Provider<SimilarAdsDataSource> similarAdsDataSourceProvider) {
    return new SimilarAdsRepository_Factory(similarAdsDataSourceProvider);
  }
}
