/*
 * Assembles an AccountRepository from a remote data source and a room data source via
 * AccountModule. Both providers are stored untouched at construction and resolved only inside get.
 * The repository made here is the input that four of the account use case factories in this
 * package take along with a Scheduler.
 */
package com.oblera.android.smmx.di.user.account;

import com.oblera.android.user.account.data.datasource.remote.AccountRemoteDataSource;
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource;
import com.oblera.android.user.account.data.repository.AccountRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final AccountModule module;

  private final Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;

  private final Provider<AccountRoomDataSource> accountRoomDataSourceProvider;

  public AccountModule_ProvideAccountRepositoryFactory(AccountModule module,
      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider,
      Provider<AccountRoomDataSource> accountRoomDataSourceProvider) {
    this.module = module;
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
    this.accountRoomDataSourceProvider = accountRoomDataSourceProvider;
  }

  @Override
  public AccountRepository get() {
    // The remote source is fetched first and the room source second. Both are fetched again on
    // every call and the module is invoked again each time, so this class keeps no repository
    // instance.
    return provideAccountRepository(module, accountRemoteDataSourceProvider.get(), accountRoomDataSourceProvider.get());
  }

  public static AccountModule_ProvideAccountRepositoryFactory create(AccountModule module,
      Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider,
      Provider<AccountRoomDataSource> accountRoomDataSourceProvider) {
    return new AccountModule_ProvideAccountRepositoryFactory(module, accountRemoteDataSourceProvider, accountRoomDataSourceProvider);
  }

  public static AccountRepository provideAccountRepository(AccountModule module,
      AccountRemoteDataSource accountRemoteDataSource,
      AccountRoomDataSource accountRoomDataSource) {
    // The module receives the remote source first and the room source second, matching its
    // parameter order. A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAccountRepository(accountRemoteDataSource, accountRoomDataSource));
  }
}
