/*
 * Wraps an AdItemPagingDao in an AdItemPagingRoomDataSource through
 * AdsModule.provideAdItemPagingRoomDataSource. This is the step after the DAO factory in this
 * package: database, then DAO, then data source. get() fetches the DAO from its provider and
 * passes it with the module to the static helper.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdItemPagingDao;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideAdItemPagingRoomDataSourceFactory implements Factory<AdItemPagingRoomDataSource> {
  private final AdsModule module;

  /**
   * Provides the DAO, whose type matches what AdsModule_ProvideAdItemPagingDaoFactory produces.
   */
  private final Provider<AdItemPagingDao> adItemPagingDaoProvider;

  public AdsModule_ProvideAdItemPagingRoomDataSourceFactory(AdsModule module,
      Provider<AdItemPagingDao> adItemPagingDaoProvider) {
    this.module = module;
    this.adItemPagingDaoProvider = adItemPagingDaoProvider;
  }

  @Override
  public AdItemPagingRoomDataSource get() {
    return provideAdItemPagingRoomDataSource(module, adItemPagingDaoProvider.get());
  }

  public static AdsModule_ProvideAdItemPagingRoomDataSourceFactory create(AdsModule module,
      Provider<AdItemPagingDao> adItemPagingDaoProvider) {
    return new AdsModule_ProvideAdItemPagingRoomDataSourceFactory(module, adItemPagingDaoProvider);
  }

  public static AdItemPagingRoomDataSource provideAdItemPagingRoomDataSource(AdsModule instance,
      AdItemPagingDao adItemPagingDao) {
    // A null from the module surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAdItemPagingRoomDataSource(adItemPagingDao));
  }
}
