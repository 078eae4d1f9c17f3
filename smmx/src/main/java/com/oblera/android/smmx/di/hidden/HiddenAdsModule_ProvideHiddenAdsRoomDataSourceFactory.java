/*
 * Produces a HiddenAdsRoomDataSource by passing a HiddenAdsDao from its provider to the
 * HiddenAdsModule. Together with the DAO factory, this forms the chain from database to DAO to
 * Room data source, which the repository factory then consumes.
 */
package com.oblera.android.smmx.di.hidden;

import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsDao;
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenAdsModule_ProvideHiddenAdsRoomDataSourceFactory implements Factory<HiddenAdsRoomDataSource> {
  private final HiddenAdsModule module;

  /**
   * Resolved inside get() only, so the DAO is obtained when a data source is requested.
   */
  private final Provider<HiddenAdsDao> hiddenAdsDaoProvider;

  public HiddenAdsModule_ProvideHiddenAdsRoomDataSourceFactory(HiddenAdsModule module,
      Provider<HiddenAdsDao> hiddenAdsDaoProvider) {
    this.module = module;
    this.hiddenAdsDaoProvider = hiddenAdsDaoProvider;
  }

  @Override
  public HiddenAdsRoomDataSource get() {
    // Each call asks the DAO provider again and rebuilds through the module. This class holds no
    // instance between calls.
    return provideHiddenAdsRoomDataSource(module, hiddenAdsDaoProvider.get());
  }

  public static HiddenAdsModule_ProvideHiddenAdsRoomDataSourceFactory create(HiddenAdsModule module,
      Provider<HiddenAdsDao> hiddenAdsDaoProvider) {
    return new HiddenAdsModule_ProvideHiddenAdsRoomDataSourceFactory(module, hiddenAdsDaoProvider);
  }

  public static HiddenAdsRoomDataSource provideHiddenAdsRoomDataSource(HiddenAdsModule instance,
      HiddenAdsDao hiddenAdsDao) {
    // Throws NullPointerException if the module returns null, so a missing data source fails here
    // rather than later in the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideHiddenAdsRoomDataSource(hiddenAdsDao));
  }
}
