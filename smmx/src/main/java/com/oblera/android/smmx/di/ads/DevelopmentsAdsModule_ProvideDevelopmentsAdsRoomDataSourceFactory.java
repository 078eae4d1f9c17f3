/*
 * Builds a DevelopmentsAdsRoomDataSource for injection. get() takes a DevelopmentsAdsDao from its
 * provider and passes it to DevelopmentsAdsModule. The module's result is checked for null before
 * it is returned.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsDao;
import com.oblera.android.search.listing.developments.data.datasource.room.DevelopmentsAdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DevelopmentsAdsModule_ProvideDevelopmentsAdsRoomDataSourceFactory implements Factory<DevelopmentsAdsRoomDataSource> {
  private final DevelopmentsAdsModule module;

  private final Provider<DevelopmentsAdsDao> developmentsAdsDaoProvider;

  public DevelopmentsAdsModule_ProvideDevelopmentsAdsRoomDataSourceFactory(
      DevelopmentsAdsModule module, Provider<DevelopmentsAdsDao> developmentsAdsDaoProvider) {
    this.module = module;
    this.developmentsAdsDaoProvider = developmentsAdsDaoProvider;
  }

  @Override
  public DevelopmentsAdsRoomDataSource get() {
    // The DAO is fetched from the provider on every call rather than held. A change in what that
    // provider returns is therefore picked up by the next data source built here.
    return provideDevelopmentsAdsRoomDataSource(module, developmentsAdsDaoProvider.get());
  }

  public static DevelopmentsAdsModule_ProvideDevelopmentsAdsRoomDataSourceFactory create(
      DevelopmentsAdsModule module, Provider<DevelopmentsAdsDao> developmentsAdsDaoProvider) {
    // create only captures the module and the DAO provider. No DAO is requested until get() is
    // first called.
    return new DevelopmentsAdsModule_ProvideDevelopmentsAdsRoomDataSourceFactory(module, developmentsAdsDaoProvider);
  }

  public static DevelopmentsAdsRoomDataSource provideDevelopmentsAdsRoomDataSource(
      DevelopmentsAdsModule module, DevelopmentsAdsDao developmentsAdsDao) {
    // The module's return value is checked for null before being handed out. A null would surface
    // here as a NullPointerException rather than later inside a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideDevelopmentsAdsRoomDataSource(developmentsAdsDao));
  }
}
