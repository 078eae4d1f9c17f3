/*
 * Builds an AdsRepository from five dependencies: the remote and room ad data sources, a
 * TokenAuthorization, the account room data source and the hidden-ads room data source. The
 * constructor and create only keep the Providers. get() resolves all five in argument order and
 * hands them to the static provideAdsRepository, which calls AdsModule and rejects a null. Unlike
 * the paging repository factory, it takes the non-paging AdsRoomDataSource plus TokenAuthorization
 * and needs no SharedPreferences.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.search.hidden.data.datasource.room.HiddenAdsRoomDataSource;
import com.oblera.android.search.listing.ads.data.datasource.remote.AdsRemoteDataSource;
import com.oblera.android.search.listing.ads.data.datasource.room.datasource.AdsRoomDataSource;
import com.oblera.android.search.listing.ads.data.repository.AdsRepository;
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() yields the result of a fresh module call, because no repository is cached in this
 * class.
 */
public final class AdsModule_ProvideAdsRepositoryFactory implements Factory<AdsRepository> {
  private final AdsModule module;

  private final Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider;

  private final Provider<AdsRoomDataSource> adsRoomDataSourceProvider;

  /**
   * TokenAuthorization is resolved inside get() alongside the data sources, once per requested
   * repository.
   */
  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  private final Provider<AccountRoomDataSource> accountRoomDataSourceProvider;

  private final Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider;

  /**
   * Stores the Providers without calling them, so none of the five dependencies is built while the
   * factory is wired.
   */
  public AdsModule_ProvideAdsRepositoryFactory(AdsModule module,
      Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider,
      Provider<AdsRoomDataSource> adsRoomDataSourceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider,
      Provider<AccountRoomDataSource> accountRoomDataSourceProvider,
      Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider) {
    this.module = module;
    this.adsRemoteDataSourceProvider = adsRemoteDataSourceProvider;
    this.adsRoomDataSourceProvider = adsRoomDataSourceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
    this.accountRoomDataSourceProvider = accountRoomDataSourceProvider;
    this.hiddenAdsRoomDataSourceProvider = hiddenAdsRoomDataSourceProvider;
  }

  @Override
  public AdsRepository get() {
    // The five get() calls run left to right. Each argument's position must match the module
    // method's parameter order, with TokenAuthorization third.
    return provideAdsRepository(module, adsRemoteDataSourceProvider.get(), adsRoomDataSourceProvider.get(), tokenAuthorizationProvider.get(), accountRoomDataSourceProvider.get(), hiddenAdsRoomDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor taking the same six arguments in the same order.
   */
  public static AdsModule_ProvideAdsRepositoryFactory create(AdsModule module,
      Provider<AdsRemoteDataSource> adsRemoteDataSourceProvider,
      Provider<AdsRoomDataSource> adsRoomDataSourceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider,
      Provider<AccountRoomDataSource> accountRoomDataSourceProvider,
      Provider<HiddenAdsRoomDataSource> hiddenAdsRoomDataSourceProvider) {
    return new AdsModule_ProvideAdsRepositoryFactory(module, adsRemoteDataSourceProvider, adsRoomDataSourceProvider, tokenAuthorizationProvider, accountRoomDataSourceProvider, hiddenAdsRoomDataSourceProvider);
  }

  /**
   * Used by get() and by callers that already hold the dependencies, so the null check applies on
   * both paths.
   */
  public static AdsRepository provideAdsRepository(AdsModule instance,
      AdsRemoteDataSource adsRemoteDataSource, AdsRoomDataSource adsRoomDataSource,
      TokenAuthorization tokenAuthorization, AccountRoomDataSource accountRoomDataSource,
      HiddenAdsRoomDataSource hiddenAdsRoomDataSource) {
    // Throws NullPointerException if AdsModule.provideAdsRepository returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsRepository(adsRemoteDataSource, adsRoomDataSource, tokenAuthorization, accountRoomDataSource, hiddenAdsRoomDataSource));
  }
}
