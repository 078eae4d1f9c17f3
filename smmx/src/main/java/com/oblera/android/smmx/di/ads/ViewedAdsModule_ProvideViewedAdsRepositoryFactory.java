/*
 * Wraps a ViewedAdsRoomDataSource into a ViewedAdsRepository through
 * ViewedAdsModule.provideViewedAdsRepository. Among these factories, the repository sits between
 * the room data source, which is built from the DAO, and the three viewed-ad use cases, which take
 * it together with a Scheduler. get() reads the data source Provider on each call and returns
 * whatever the module builds from it.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.search.listing.viewedads.data.ViewedAdsRepository;
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewedAdsModule_ProvideViewedAdsRepositoryFactory implements Factory<ViewedAdsRepository> {
  private final ViewedAdsModule module;

  private final Provider<ViewedAdsRoomDataSource> viewedAdsRoomDataSourceProvider;

  public ViewedAdsModule_ProvideViewedAdsRepositoryFactory(ViewedAdsModule module,
      Provider<ViewedAdsRoomDataSource> viewedAdsRoomDataSourceProvider) {
    this.module = module;
    this.viewedAdsRoomDataSourceProvider = viewedAdsRoomDataSourceProvider;
  }

  @Override
  public ViewedAdsRepository get() {
    return provideViewedAdsRepository(module, viewedAdsRoomDataSourceProvider.get());
  }

  public static ViewedAdsModule_ProvideViewedAdsRepositoryFactory create(ViewedAdsModule module,
      Provider<ViewedAdsRoomDataSource> viewedAdsRoomDataSourceProvider) {
    return new ViewedAdsModule_ProvideViewedAdsRepositoryFactory(module, viewedAdsRoomDataSourceProvider);
  }

  public static ViewedAdsRepository provideViewedAdsRepository(ViewedAdsModule instance,
      ViewedAdsRoomDataSource viewedAdsRoomDataSource) {
    // A null result from the module raises a NullPointerException in checkNotNullFromProvides
    // instead of handing null to the use cases.
    return Preconditions.checkNotNullFromProvides(instance.provideViewedAdsRepository(viewedAdsRoomDataSource));
  }
}
