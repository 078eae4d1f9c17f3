/*
 * Turns LoginModule's repository method into a Dagger Factory that pairs a remote login data
 * source with a Room account data source. The component calls create(), which only stores the
 * module and both providers. Each get() resolves both sources and passes them to the static
 * provideLoginRepository, which calls the module and rejects a null result.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource;
import com.oblera.android.user.login.data.datasource.LoginRemoteDataSource;
import com.oblera.android.user.login.data.repository.LoginRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LoginRepository, which combines the remote login source with the Room-backed
 * account source.
 */
public final class LoginModule_ProvideLoginRepositoryFactory implements Factory<LoginRepository> {
  private final LoginModule module;

  private final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  /**
   * Local account source. It is requested only after the remote source has been obtained, so if
   * building the remote source fails, this one is never requested.
   */
  private final Provider<AccountRoomDataSource> accountRoomDataSourceProvider;

  public LoginModule_ProvideLoginRepositoryFactory(LoginModule module,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<AccountRoomDataSource> accountRoomDataSourceProvider) {
    this.module = module;
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
    this.accountRoomDataSourceProvider = accountRoomDataSourceProvider;
  }

  /**
   * The remote source is resolved before the local Room source on each call.
   */
  @Override
  public LoginRepository get() {
    return provideLoginRepository(module, loginRemoteDataSourceProvider.get(), accountRoomDataSourceProvider.get());
  }

  public static LoginModule_ProvideLoginRepositoryFactory create(LoginModule module,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider,
      Provider<AccountRoomDataSource> accountRoomDataSourceProvider) {
    // Keep the order remote source, then Room source. The two providers have different types, so
    // swapping them would not compile.
    return new LoginModule_ProvideLoginRepositoryFactory(module, loginRemoteDataSourceProvider, accountRoomDataSourceProvider);
  }

  public static LoginRepository provideLoginRepository(LoginModule instance,
      LoginRemoteDataSource loginRemoteDataSource,
      AccountRoomDataSource accountRoomDataSource) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(loginRemoteDataSource, accountRoomDataSource));
  }
}
