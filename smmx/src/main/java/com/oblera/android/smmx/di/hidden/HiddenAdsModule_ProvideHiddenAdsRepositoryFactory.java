/*
 * Assembles the HiddenAdsRepository from six data sources: hidden-ads Room and remote sources,
 * favourite and viewed-ad Room sources, a page-key source and an ad paging source. Each dependency
 * comes from its own Provider. create and the constructor store those providers unresolved. get()
 * resolves all six and passes them, in a fixed order, to the static provideHiddenAdsRepository,
 * which calls the HiddenAdsModule and rejects a null repository. The same parameter order runs
 * through the constructor, create, get and provideHiddenAdsRepository, so adding or moving a
 * dependency means changing all four together.
 */
package com.oblera.android.smmx.di.hidden;

import com.oblera.android.search.hidden.data.HiddenAdsRepository;
import com.oblera.android.search.hidden.data.datasource.remote.HiddenAdsRemoteDataSource;
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource;
import com.oblera.android.search.listing.favorites.data.datasource.room.FavoriteAdsRoomDataSource;
import com.oblera.android.search.listing.viewedads.data.datasoruce.ViewedAdsRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenAdsModule_ProvideHiddenAdsRepositoryFactory implements Factory<HiddenAdsRepository> {
  /**
   * Holds the provideHiddenAdsRepository method that does the actual construction; reused across
   * all get() calls.
   */
  private final HiddenAdsModule module;

  /**
   * This and the five provider fields below stay unresolved until get(). Nothing is looked up when
   * the factory is created.
   */
  private final Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider;

  private final Provider<HiddenAdsRemoteDataSource> hiddenAdsRemoteDataSourceProvider;

  private final Provider<FavoriteAdsRoomDataSource> favoriteAdsRoomDataSourceProvider;

  private final Provider<ViewedAdsRoomDataSource> viewedAdsRoomDataSourceProvider;

  private final Provider<PageKeyRemoteRoomValuesDataSource> pageKeyRemoteRoomValuesDataSourceProvider;

  private final Provider<AdItemPagingRoomDataSource> adItemPagingRoomDataSourceProvider;

  /**
   * Only assigns references, with no null checks of its own. A null provider surfaces later as a
   * NullPointerException inside get().
   */
  public HiddenAdsModule_ProvideHiddenAdsRepositoryFactory(HiddenAdsModule module,
      Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider,
      Provider<HiddenAdsRemoteDataSource> hiddenAdsRemoteDataSourceProvider,
      Provider<FavoriteAdsRoomDataSource> favoriteAdsRoomDataSourceProvider,
      Provider<ViewedAdsRoomDataSource> viewedAdsRoomDataSourceProvider,
      Provider<PageKeyRemoteRoomValuesDataSource> pageKeyRemoteRoomValuesDataSourceProvider,
      Provider<AdItemPagingRoomDataSource> adItemPagingRoomDataSourceProvider) {
    this.module = module;
    this.hiddenAdsRoomDataSourceProvider = hiddenAdsRoomDataSourceProvider;
    this.hiddenAdsRemoteDataSourceProvider = hiddenAdsRemoteDataSourceProvider;
    this.favoriteAdsRoomDataSourceProvider = favoriteAdsRoomDataSourceProvider;
    this.viewedAdsRoomDataSourceProvider = viewedAdsRoomDataSourceProvider;
    this.pageKeyRemoteRoomValuesDataSourceProvider = pageKeyRemoteRoomValuesDataSourceProvider;
    this.adItemPagingRoomDataSourceProvider = adItemPagingRoomDataSourceProvider;
  }

  @Override
  public HiddenAdsRepository get() {
    // Providers are queried left to right: hidden Room, hidden remote, favourites, viewed, page
    // key, then paging. If, say, the third throws, the last three are never queried and the module
    // is not called. Every call repeats all six lookups, and nothing is cached here.
    return provideHiddenAdsRepository(module, hiddenAdsRoomDataSourceProvider.get(), hiddenAdsRemoteDataSourceProvider.get(), favoriteAdsRoomDataSourceProvider.get(), viewedAdsRoomDataSourceProvider.get(), pageKeyRemoteRoomValuesDataSourceProvider.get(), adItemPagingRoomDataSourceProvider.get());
  }

  public static HiddenAdsModule_ProvideHiddenAdsRepositoryFactory create(HiddenAdsModule module,
      Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider,
      Provider<HiddenAdsRemoteDataSource> hiddenAdsRemoteDataSourceProvider,
      Provider<FavoriteAdsRoomDataSource> favoriteAdsRoomDataSourceProvider,
      Provider<ViewedAdsRoomDataSource> viewedAdsRoomDataSourceProvider,
      Provider<PageKeyRemoteRoomValuesDataSource> pageKeyRemoteRoomValuesDataSourceProvider,
      Provider<AdItemPagingRoomDataSource> adItemPagingRoomDataSourceProvider) {
    // A plain static entry point equivalent to the constructor, taking the same seven arguments in
    // the same order.
    return new HiddenAdsModule_ProvideHiddenAdsRepositoryFactory(module, hiddenAdsRoomDataSourceProvider, hiddenAdsRemoteDataSourceProvider, favoriteAdsRoomDataSourceProvider, viewedAdsRoomDataSourceProvider, pageKeyRemoteRoomValuesDataSourceProvider, adItemPagingRoomDataSourceProvider);
  }

  public static HiddenAdsRepository provideHiddenAdsRepository(HiddenAdsModule instance,
      HiddenAdsRoomDataSource hiddenAdsRoomDataSource,
      HiddenAdsRemoteDataSource hiddenAdsRemoteDataSource,
      FavoriteAdsRoomDataSource favoriteAdsRoomDataSource,
      ViewedAdsRoomDataSource viewedAdsRoomDataSource,
      PageKeyRemoteRoomValuesDataSource pageKeyRemoteRoomValuesDataSource,
      AdItemPagingRoomDataSource adItemPagingRoomDataSource) {
    // Usable directly by callers that already hold the six data sources. The null check throws
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideHiddenAdsRepository(hiddenAdsRoomDataSource, hiddenAdsRemoteDataSource, favoriteAdsRoomDataSource, viewedAdsRoomDataSource, pageKeyRemoteRoomValuesDataSource, adItemPagingRoomDataSource));
  }
}
