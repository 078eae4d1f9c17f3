/*
 * Wraps an AccountRetrofitService into an AccountRemoteDataSource by way of AccountModule. The
 * service provider is resolved only when get runs, and the result passes through the static
 * provide method. Its type is one of the two inputs of the account repository factory, the network
 * side next to the room data source.
 */
package com.oblera.android.smmx.di.user.account;

import com.oblera.android.user.account.data.datasource.remote.AccountRemoteDataSource;
import com.oblera.android.user.account.data.datasource.remote.AccountRetrofitService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountRemoteDataSourceFactory implements Factory<AccountRemoteDataSource> {
  private final AccountModule module;

  private final Provider<AccountRetrofitService> accountRetrofitServiceProvider;

  public AccountModule_ProvideAccountRemoteDataSourceFactory(AccountModule module,
      Provider<AccountRetrofitService> accountRetrofitServiceProvider) {
    this.module = module;
    this.accountRetrofitServiceProvider = accountRetrofitServiceProvider;
  }

  @Override
  public AccountRemoteDataSource get() {
    // Each call asks for the service again and has the module build a data source again, with no
    // reuse between calls.
    return provideAccountRemoteDataSource(module, accountRetrofitServiceProvider.get());
  }

  public static AccountModule_ProvideAccountRemoteDataSourceFactory create(AccountModule module,
      Provider<AccountRetrofitService> accountRetrofitServiceProvider) {
    return new AccountModule_ProvideAccountRemoteDataSourceFactory(module, accountRetrofitServiceProvider);
  }

  public static AccountRemoteDataSource provideAccountRemoteDataSource(AccountModule module,
      AccountRetrofitService accountRetrofitService) {
    // A null data source from the module causes a NullPointerException rather than a null result.
    return Preconditions.checkNotNullFromProvides(module.provideAccountRemoteDataSource(accountRetrofitService));
  }
}
