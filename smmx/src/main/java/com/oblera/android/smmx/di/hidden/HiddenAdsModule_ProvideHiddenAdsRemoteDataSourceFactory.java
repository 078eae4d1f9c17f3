/*
 * Builds a HiddenAdsRemoteDataSource from a HiddenAdsRetrofitService and a TokenAuthorization,
 * both drawn from providers, by delegating to the HiddenAdsModule. create and the constructor only
 * store the module and providers. get() resolves the two dependencies per call and funnels them
 * through the static provideHiddenAdsRemoteDataSource, which throws instead of returning null.
 */
package com.oblera.android.smmx.di.hidden;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.search.hidden.data.datasource.remote.HiddenAdsRemoteDataSource;
import com.oblera.android.search.hidden.data.datasource.remote.HiddenAdsRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HiddenAdsModule_ProvideHiddenAdsRemoteDataSourceFactory implements Factory<HiddenAdsRemoteDataSource> {
  private final HiddenAdsModule module;

  private final Provider<HiddenAdsRetrofitService> hiddenAdsRetrofitServiceProvider;

  /**
   * Resolved only inside get(), so the authorization object is fetched at the moment a data source
   * is requested, not when this factory is built.
   */
  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public HiddenAdsModule_ProvideHiddenAdsRemoteDataSourceFactory(HiddenAdsModule module,
      Provider<HiddenAdsRetrofitService> hiddenAdsRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.hiddenAdsRetrofitServiceProvider = hiddenAdsRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  @Override
  public HiddenAdsRemoteDataSource get() {
    // Order is fixed: the Retrofit service is resolved before the token authorization. An
    // exception from the first skips the second and the module call.
    return provideHiddenAdsRemoteDataSource(module, hiddenAdsRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }

  public static HiddenAdsModule_ProvideHiddenAdsRemoteDataSourceFactory create(
      HiddenAdsModule module,
      Provider<HiddenAdsRetrofitService> hiddenAdsRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new HiddenAdsModule_ProvideHiddenAdsRemoteDataSourceFactory(module, hiddenAdsRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  public static HiddenAdsRemoteDataSource provideHiddenAdsRemoteDataSource(HiddenAdsModule instance,
      HiddenAdsRetrofitService hiddenAdsRetrofitService, TokenAuthorization tokenAuthorization) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHiddenAdsRemoteDataSource(hiddenAdsRetrofitService, tokenAuthorization));
  }
}
