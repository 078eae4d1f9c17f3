/*
 * Turns a Retrofit instance into an AccountRetrofitService through AccountModule, fetching the
 * Retrofit provider only when get is called. The service it yields is the input that the remote
 * data source factory consumes.
 */
package com.oblera.android.smmx.di.user.account;

import com.oblera.android.user.account.data.datasource.remote.AccountRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountRetrofitServiceFactory implements Factory<AccountRetrofitService> {
  private final AccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_ProvideAccountRetrofitServiceFactory(AccountModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountRetrofitService get() {
    // Each call asks for a Retrofit instance and has the module create a service again; nothing is
    // kept between calls.
    return provideAccountRetrofitService(module, retrofitProvider.get());
  }

  public static AccountModule_ProvideAccountRetrofitServiceFactory create(AccountModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_ProvideAccountRetrofitServiceFactory(module, retrofitProvider);
  }

  public static AccountRetrofitService provideAccountRetrofitService(AccountModule module,
      Retrofit retrofit) {
    // A null service from the module method causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAccountRetrofitService(retrofit));
  }
}
