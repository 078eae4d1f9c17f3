/*
 * Supplies an AdsPagingRoomDataSource by taking an AdPagingDao from its Provider on each get() and
 * passing it to AdsModule.provideAdsPagingRoomDataSource, with the null check done in the static
 * method that get() and direct callers share.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.AdPagingDao;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsPagingRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideAdsPagingRoomDataSourceFactory implements Factory<AdsPagingRoomDataSource> {
  private final AdsModule module;

  private final Provider<AdPagingDao> adPagingDaoProvider;

  public AdsModule_ProvideAdsPagingRoomDataSourceFactory(AdsModule module,
      Provider<AdPagingDao> adPagingDaoProvider) {
    this.module = module;
    this.adPagingDaoProvider = adPagingDaoProvider;
  }

  @Override
  public AdsPagingRoomDataSource get() {
    // The DAO is fetched at call time rather than in the constructor, so each get() builds from
    // whatever the DAO Provider returns then.
    return provideAdsPagingRoomDataSource(module, adPagingDaoProvider.get());
  }

  public static AdsModule_ProvideAdsPagingRoomDataSourceFactory create(AdsModule module,
      Provider<AdPagingDao> adPagingDaoProvider) {
    return new AdsModule_ProvideAdsPagingRoomDataSourceFactory(module, adPagingDaoProvider);
  }

  public static AdsPagingRoomDataSource provideAdsPagingRoomDataSource(AdsModule instance,
      AdPagingDao adPagingDao) {
    // Throws NullPointerException if the module method returns null instead of handing a null data
    // source onward.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsPagingRoomDataSource(adPagingDao));
  }
}
