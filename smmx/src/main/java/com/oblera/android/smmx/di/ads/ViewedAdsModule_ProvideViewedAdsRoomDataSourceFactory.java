/*
 * Builds a ViewedAdsRoomDataSource from a ViewedAdsDao via
 * ViewedAdsModule.provideViewedAdsRoomDataSource. get() first resolves the DAO Provider, which the
 * DAO factory above can fill from the Room database, then calls the static method. Nothing is
 * cached here, so each get() runs the module method again.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsDao;
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewedAdsModule_ProvideViewedAdsRoomDataSourceFactory implements Factory<ViewedAdsRoomDataSource> {
  private final ViewedAdsModule module;

  private final Provider<ViewedAdsDao> viewedAdsDaoProvider;

  public ViewedAdsModule_ProvideViewedAdsRoomDataSourceFactory(ViewedAdsModule module,
      Provider<ViewedAdsDao> viewedAdsDaoProvider) {
    this.module = module;
    this.viewedAdsDaoProvider = viewedAdsDaoProvider;
  }

  @Override
  public ViewedAdsRoomDataSource get() {
    return provideViewedAdsRoomDataSource(module, viewedAdsDaoProvider.get());
  }

  public static ViewedAdsModule_ProvideViewedAdsRoomDataSourceFactory create(
      ViewedAdsModule module, Provider<ViewedAdsDao> viewedAdsDaoProvider) {
    return new ViewedAdsModule_ProvideViewedAdsRoomDataSourceFactory(module, viewedAdsDaoProvider);
  }

  public static ViewedAdsRoomDataSource provideViewedAdsRoomDataSource(ViewedAdsModule instance,
      ViewedAdsDao viewedAdsDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing data source fails injection here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewedAdsRoomDataSource(viewedAdsDao));
  }
}
