/*
 * Supplies AddressRetrofitService objects by passing a Retrofit instance from its provider to
 * AddressModule.provideAddressRetrofitService. The remote data source factory in this package
 * takes this service together with a TokenAuthorization.
 */
package com.oblera.android.smmx.di.user.address;

import com.oblera.android.user.address.data.datasource.remote.AddressRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressModule_ProvideAddressRetrofitServiceFactory implements Factory<AddressRetrofitService> {
  private final AddressModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddressModule_ProvideAddressRetrofitServiceFactory(AddressModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AddressModule_ProvideAddressRetrofitServiceFactory create(AddressModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddressModule_ProvideAddressRetrofitServiceFactory(module, retrofitProvider);
  }

  public static AddressRetrofitService provideAddressRetrofitService(AddressModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a null
    // service never reaches the remote data source.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRetrofitService(retrofit));
  }

  @Override
  public AddressRetrofitService get() {
    return provideAddressRetrofitService(module, retrofitProvider.get());
  }
}
