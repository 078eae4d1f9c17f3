/*
 * Builds an AccountRoomDataSource from an AccountDao via AccountModule. The DAO provider is
 * resolved lazily in get. The resulting type is the local input taken by both the account
 * repository factory and the session repository factory.
 */
package com.oblera.android.smmx.di.user.account;

import com.oblera.android.user.account.data.datasource.room.AccountDao;
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountRoomDataSourceFactory implements Factory<AccountRoomDataSource> {
  private final AccountModule module;

  private final Provider<AccountDao> accountDaoProvider;

  public AccountModule_ProvideAccountRoomDataSourceFactory(AccountModule module,
      Provider<AccountDao> accountDaoProvider) {
    this.module = module;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public AccountRoomDataSource get() {
    // The DAO is resolved anew on each call before the module wraps it, so repeated calls do not
    // share a data source through this class.
    return provideAccountRoomDataSource(module, accountDaoProvider.get());
  }

  public static AccountModule_ProvideAccountRoomDataSourceFactory create(AccountModule module,
      Provider<AccountDao> accountDaoProvider) {
    return new AccountModule_ProvideAccountRoomDataSourceFactory(module, accountDaoProvider);
  }

  public static AccountRoomDataSource provideAccountRoomDataSource(AccountModule module,
      AccountDao accountDao) {
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideAccountRoomDataSource(accountDao));
  }
}
