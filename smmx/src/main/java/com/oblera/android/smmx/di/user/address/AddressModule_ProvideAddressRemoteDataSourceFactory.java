/*
 * Supplies AddressRemoteDataSource objects that AddressModule builds from two dependencies, an
 * AddressRetrofitService and a TokenAuthorization. get() resolves both providers and forwards them
 * to the static provideAddressRemoteDataSource, which calls the module and rejects a null result.
 * Beyond the module and the two providers no state is kept, so each get() yields whatever the
 * module builds from freshly requested dependencies.
 */
package com.oblera.android.smmx.di.user.address;

import com.oblera.android.core.network.TokenAuthorization;
import com.oblera.android.user.address.data.datasource.remote.AddressRemoteDataSource;
import com.oblera.android.user.address.data.datasource.remote.AddressRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressModule_ProvideAddressRemoteDataSourceFactory implements Factory<AddressRemoteDataSource> {
  private final AddressModule module;

  private final Provider<AddressRetrofitService> addressRetrofitServiceProvider;

  private final Provider<TokenAuthorization> tokenAuthorizationProvider;

  public AddressModule_ProvideAddressRemoteDataSourceFactory(AddressModule module,
      Provider<AddressRetrofitService> addressRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    this.module = module;
    this.addressRetrofitServiceProvider = addressRetrofitServiceProvider;
    this.tokenAuthorizationProvider = tokenAuthorizationProvider;
  }

  public static AddressModule_ProvideAddressRemoteDataSourceFactory create(AddressModule module,
      Provider<AddressRetrofitService> addressRetrofitServiceProvider,
      Provider<TokenAuthorization> tokenAuthorizationProvider) {
    return new AddressModule_ProvideAddressRemoteDataSourceFactory(module, addressRetrofitServiceProvider, tokenAuthorizationProvider);
  }

  public static AddressRemoteDataSource provideAddressRemoteDataSource(AddressModule instance,
      AddressRetrofitService retrofitService, TokenAuthorization tokenAuthorization) {
    // A null from the module throws NullPointerException here rather than surfacing later where
    // the data source is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRemoteDataSource(retrofitService, tokenAuthorization));
  }

  @Override
  public AddressRemoteDataSource get() {
    // Java evaluates arguments left to right, so the Retrofit service is requested before the
    // token authorization.
    return provideAddressRemoteDataSource(module, addressRetrofitServiceProvider.get(), tokenAuthorizationProvider.get());
  }
}
