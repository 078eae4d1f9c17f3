/*
 * Obtains a ViewedAdsDao from an AdsRoomDatabase by way of ViewedAdsModule.provideViewedAdsDao.
 * get() fetches the database from its Provider on every call and passes it through the static
 * method. The DAO type it yields is the input the room data source factory below expects.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.data.AdsRoomDatabase;
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewedAdsModule_ProvideViewedAdsDaoFactory implements Factory<ViewedAdsDao> {
  private final ViewedAdsModule module;

  private final Provider<AdsRoomDatabase> adsRoomDatabaseProvider;

  public ViewedAdsModule_ProvideViewedAdsDaoFactory(ViewedAdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    this.module = module;
    this.adsRoomDatabaseProvider = adsRoomDatabaseProvider;
  }

  @Override
  public ViewedAdsDao get() {
    return provideViewedAdsDao(module, adsRoomDatabaseProvider.get());
  }

  public static ViewedAdsModule_ProvideViewedAdsDaoFactory create(ViewedAdsModule module,
      Provider<AdsRoomDatabase> adsRoomDatabaseProvider) {
    return new ViewedAdsModule_ProvideViewedAdsDaoFactory(module, adsRoomDatabaseProvider);
  }

  public static ViewedAdsDao provideViewedAdsDao(ViewedAdsModule instance,
      AdsRoomDatabase adsRoomDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null DAO, so
    // the failure shows up at injection rather than at first database use.
    return Preconditions.checkNotNullFromProvides(instance.provideViewedAdsDao(adsRoomDatabase));
  }
}
