/*
 * Builds an AdsPagingRepository on demand by resolving eight dependencies and passing them to
 * AdsModule.provideAdsPagingRepository. The constructor and the static create only store the
 * module and the eight Providers, and nothing is resolved until get() runs. Each get() then pulls
 * one value from every Provider, in the order written. It passes them through the static
 * provideAdsPagingRepository, which calls the module and rejects a null result. This class keeps
 * no instance, so every get() calls the module method again.
 */
package com.oblera.android.smmx.di.ads;

import android.content.SharedPreferences;
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdItemPagingRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsPagingRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.PageKeyRemoteRoomValuesDataSource;
import com.oblera.android.search.listing.ads.data.repository.AdsPagingRepository;
import com.oblera.android.search.listing.favorites.data.datasource.remote.FavoritesRemoteDataSource;
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can stand wherever a Provider<AdsPagingRepository> is
 * expected and answers each get() with a newly requested repository.
 */
public final class AdsModule_ProvideAdsPagingRepositoryFactory implements Factory<AdsPagingRepository> {
  /**
   * The module whose instance method builds the repository; it must be an object because
   * provideAdsPagingRepository is called on an instance, not statically.
   */
  private final AdsModule module;

  /**
   * These Provider fields hold unresolved dependencies, so a value is fetched only when get()
   * runs. Their order matches the argument order of the module method.
   */
  private final Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider;

  private final Provider<AdsPagingRoomDataSource> adsPagingRoomDataSourceProvider;

  private final Provider<PageKeyRemoteRoomValuesDataSource> pageKeyRemoteRoomValuesDataSourceProvider;

  private final Provider<FavoritesRemoteDataSource> favoritesRemoteDataSourceProvider;

  private final Provider<AccountRoomDataSource> accountRoomDataSourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AdItemPagingRoomDataSource> adItemPagingRoomDataSourceProvider;

  private final Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider;

  /**
   * Only assigns fields and queries no Provider, so building the factory never triggers
   * construction of any dependency.
   */
  public AdsModule_ProvideAdsPagingRepositoryFactory(AdsModule module,
      Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider,
      Provider<AdsPagingRoomDataSource> adsPagingRoomDataSourceProvider,
      Provider<PageKeyRemoteRoomValuesDataSource> pageKeyRemoteRoomValuesDataSourceProvider,
      Provider<FavoritesRemoteDataSource> favoritesRemoteDataSourceProvider,
      Provider<AccountRoomDataSource> accountRoomDataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdItemPagingRoomDataSource> adItemPagingRoomDataSourceProvider,
      Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider) {
    this.module = module;
    this.adsRemoteDataSourceProvider = adsRemoteDataSourceProvider;
    this.adsPagingRoomDataSourceProvider = adsPagingRoomDataSourceProvider;
    this.pageKeyRemoteRoomValuesDataSourceProvider = pageKeyRemoteRoomValuesDataSourceProvider;
    this.favoritesRemoteDataSourceProvider = favoritesRemoteDataSourceProvider;
    this.accountRoomDataSourceProvider = accountRoomDataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.adItemPagingRoomDataSourceProvider = adItemPagingRoomDataSourceProvider;
    this.hiddenAdsRoomDataSourceProvider = hiddenAdsRoomDataSourceProvider;
  }

  @Override
  public AdsPagingRepository get() {
    // Java evaluates arguments left to right, so the remote data source is fetched first and the
    // hidden-ads room data source last. Each position must still line up with the module
    // parameters; for example, the SharedPreferences value has to stay sixth.
    return provideAdsPagingRepository(module, adsRemoteDataSourceProvider.get(), adsPagingRoomDataSourceProvider.get(), pageKeyRemoteRoomValuesDataSourceProvider.get(), favoritesRemoteDataSourceProvider.get(), accountRoomDataSourceProvider.get(), sharedPreferencesProvider.get(), adItemPagingRoomDataSourceProvider.get(), hiddenAdsRoomDataSourceProvider.get());
  }

  /**
   * Static counterpart of the constructor: same nine arguments in the same order, and a new
   * factory on every call.
   */
  public static AdsModule_ProvideAdsPagingRepositoryFactory create(AdsModule module,
      Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider,
      Provider<AdsPagingRoomDataSource> adsPagingRoomDataSourceProvider,
      Provider<PageKeyRemoteRoomValuesDataSource> pageKeyRemoteRoomValuesDataSourceProvider,
      Provider<FavoritesRemoteDataSource> favoritesRemoteDataSourceProvider,
      Provider<AccountRoomDataSource> accountRoomDataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AdItemPagingRoomDataSource> adItemPagingRoomDataSourceProvider,
      Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider) {
    return new AdsModule_ProvideAdsPagingRepositoryFactory(module, adsRemoteDataSourceProvider, adsPagingRoomDataSourceProvider, pageKeyRemoteRoomValuesDataSourceProvider, favoritesRemoteDataSourceProvider, accountRoomDataSourceProvider, sharedPreferencesProvider, adItemPagingRoomDataSourceProvider, hiddenAdsRoomDataSourceProvider);
  }

  /**
   * Lets a caller that already holds the eight dependencies build the repository without
   * Providers. get() routes through here, so both paths share one null check. The parameter named
   * adsRoomDataSource carries the AdsPagingRoomDataSource.
   */
  public static AdsPagingRepository provideAdsPagingRepository(AdsModule instance,
      AdsRemoteDataSource adsRemoteDataSource, AdsPagingRoomDataSource adsRoomDataSource,
      PageKeyRemoteRoomValuesDataSource pageKeyRemoteRoomValuesDataSource,
      FavoritesRemoteDataSource favoritesRemoteDataSource,
      AccountRoomDataSource accountRoomDataSource, SharedPreferences sharedPreferences,
      AdItemPagingRoomDataSource adItemPagingRoomDataSource,
      HiddenAdsRoomDataSource hiddenAdsRoomDataSource) {
    // checkNotNullFromProvides passes a non-null result through unchanged and throws
    // NullPointerException when the module method returns null, so a null never leaves this
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsPagingRepository(adsRemoteDataSource, adsRoomDataSource, pageKeyRemoteRoomValuesDataSource, favoritesRemoteDataSource, accountRoomDataSource, sharedPreferences, adItemPagingRoomDataSource, hiddenAdsRoomDataSource));
  }
}
