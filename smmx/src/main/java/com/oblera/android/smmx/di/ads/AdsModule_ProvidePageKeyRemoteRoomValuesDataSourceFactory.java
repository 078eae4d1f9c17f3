/*
 * Turns a PageKeyRemoteValuesDao into a PageKeyRemoteRoomValuesDataSource by way of
 * AdsModule.providePageKeyRemoteRoomValuesDataSource. It sits one step after the factory that
 * obtains that DAO from the ads Room database. get asks the DAO provider each time and passes the
 * result to the static proxy, which throws if the module returns null.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.ads.data.datasource.room.dao.paging.PageKeyRemoteValuesDao;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsModule_ProvidePageKeyRemoteRoomValuesDataSourceFactory implements Factory<PageKeyRemoteRoomValuesDataSource> {
  private final AdsModule module;

  /**
   * Its only dependency; the module receives the DAO and decides how the data source wraps it.
   */
  private final Provider<PageKeyRemoteValuesDao> pageKeyRemoteValuesDaoProvider;

  public AdsModule_ProvidePageKeyRemoteRoomValuesDataSourceFactory(AdsModule module,
      Provider<PageKeyRemoteValuesDao> pageKeyRemoteValuesDaoProvider) {
    this.module = module;
    this.pageKeyRemoteValuesDaoProvider = pageKeyRemoteValuesDaoProvider;
  }

  @Override
  public PageKeyRemoteRoomValuesDataSource get() {
    // A new module call happens on every get, so whether two callers share one data source depends
    // on the module method, not on this factory.
    return providePageKeyRemoteRoomValuesDataSource(module, pageKeyRemoteValuesDaoProvider.get());
  }

  public static AdsModule_ProvidePageKeyRemoteRoomValuesDataSourceFactory create(AdsModule module,
      Provider<PageKeyRemoteValuesDao> pageKeyRemoteValuesDaoProvider) {
    return new AdsModule_ProvidePageKeyRemoteRoomValuesDataSourceFactory(module, pageKeyRemoteValuesDaoProvider);
  }

  /**
   * Proxies {@link AdsModule#providePageKeyRemoteRoomValuesDataSource(PageKeyRemoteValuesDao)}.
   */
  public static PageKeyRemoteRoomValuesDataSource providePageKeyRemoteRoomValuesDataSource(
      AdsModule instance, PageKeyRemoteValuesDao pageKeyRemoteValuesDao) {
    return Preconditions.checkNotNullFromProvides(
        instance.providePageKeyRemoteRoomValuesDataSource(pageKeyRemoteValuesDao));
  }
}
