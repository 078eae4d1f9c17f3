/*
 * Creates an AccountRoomDatabase from an Android Context through AccountModule, resolving the
 * Context provider only inside get. Its output is the input type of the account DAO factory,
 * making it the first link in the database, DAO and room data source chain built by this package.
 */
package com.oblera.android.smmx.di.user.account;

import android.content.Context;
import com.oblera.android.user.account.data.datasource.room.AccountRoomDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountDatabaseFactory implements Factory<AccountRoomDatabase> {
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  public AccountModule_ProvideAccountDatabaseFactory(AccountModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountRoomDatabase get() {
    // Nothing is stored, so each call asks the module for a database again.
    return provideAccountDatabase(module, contextProvider.get());
  }

  public static AccountModule_ProvideAccountDatabaseFactory create(AccountModule module,
      Provider<Context> contextProvider) {
    return new AccountModule_ProvideAccountDatabaseFactory(module, contextProvider);
  }

  public static AccountRoomDatabase provideAccountDatabase(AccountModule module, Context context) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(module.provideAccountDatabase(context));
  }
}
