/*
 * Obtains an AccountDao from AccountModule, given an AccountRoomDatabase. The database provider is
 * queried only when get runs. The output type matches the input of the room data source factory in
 * this package.
 */
package com.oblera.android.smmx.di.user.account;

import com.oblera.android.user.account.data.datasource.room.AccountDao;
import com.oblera.android.user.account.data.datasource.room.AccountRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final AccountModule module;

  private final Provider<AccountRoomDatabase> accountRoomDatabaseProvider;

  public AccountModule_ProvideAccountDaoFactory(AccountModule module,
      Provider<AccountRoomDatabase> accountRoomDatabaseProvider) {
    this.module = module;
    this.accountRoomDatabaseProvider = accountRoomDatabaseProvider;
  }

  @Override
  public AccountDao get() {
    // The database is fetched from its provider first, and then the module builds the DAO from it;
    // this repeats on every call.
    return provideAccountDao(module, accountRoomDatabaseProvider.get());
  }

  public static AccountModule_ProvideAccountDaoFactory create(AccountModule module,
      Provider<AccountRoomDatabase> accountRoomDatabaseProvider) {
    return new AccountModule_ProvideAccountDaoFactory(module, accountRoomDatabaseProvider);
  }

  public static AccountDao provideAccountDao(AccountModule module,
      AccountRoomDatabase accountRoomDatabase) {
    // A null DAO from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideAccountDao(accountRoomDatabase));
  }
}
