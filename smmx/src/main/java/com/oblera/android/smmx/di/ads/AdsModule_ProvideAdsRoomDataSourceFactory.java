/*
 * Supplies an AdsRoomDataSource by passing the AdsDao from its Provider to
 * AdsModule.provideAdsRoomDataSource each time get() runs. This non-paging room data source is the
 * one the AdsRepository factory requests.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.room.dao.AdsDao;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvideAdsRoomDataSourceFactory implements Factory<AdsRoomDataSource> {
  private final AdsModule module;

  private final Provider<AdsDao> adsDaoProvider;

  public AdsModule_ProvideAdsRoomDataSourceFactory(AdsModule module,
      Provider<AdsDao> adsDaoProvider) {
    this.module = module;
    this.adsDaoProvider = adsDaoProvider;
  }

  @Override
  public AdsRoomDataSource get() {
    // The DAO is taken from its Provider per call, so construction of this factory does not touch
    // the DAO.
    return provideAdsRoomDataSource(module, adsDaoProvider.get());
  }

  public static AdsModule_ProvideAdsRoomDataSourceFactory create(AdsModule module,
      Provider<AdsDao> adsDaoProvider) {
    return new AdsModule_ProvideAdsRoomDataSourceFactory(module, adsDaoProvider);
  }

  public static AdsRoomDataSource provideAdsRoomDataSource(AdsModule instance, AdsDao adsDao) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsRoomDataSource(adsDao));
  }
}
