/*
 * Produces a SessionRepository by passing an AccountRoomDataSource to SessionModule. get asks the
 * data source provider for a value on each call and routes it through the static provide method.
 * The repository it yields is the type the two session use case factories take as input.
 */
package com.oblera.android.smmx.di.user;

import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource;
import com.oblera.android.user.account.data.repository.SessionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionModule_ProvideSessionRepositoryFactory implements Factory<SessionRepository> {
  private final SessionModule module;

  private final Provider<AccountRoomDataSource> accountRoomDataSourceProvider;

  public SessionModule_ProvideSessionRepositoryFactory(SessionModule module,
      Provider<AccountRoomDataSource> accountRoomDataSourceProvider) {
    this.module = module;
    this.accountRoomDataSourceProvider = accountRoomDataSourceProvider;
  }

  @Override
  public SessionRepository get() {
    // No instance is kept here. Every call reaches the provider and the module again, so any
    // single-instance behaviour depends on them and not on this class.
    return provideSessionRepository(module, accountRoomDataSourceProvider.get());
  }

  public static SessionModule_ProvideSessionRepositoryFactory create(SessionModule module,
      Provider<AccountRoomDataSource> accountRoomDataSourceProvider) {
    return new SessionModule_ProvideSessionRepositoryFactory(module, accountRoomDataSourceProvider);
  }

  public static SessionRepository provideSessionRepository(SessionModule module,
      AccountRoomDataSource accountRoomDataSource) {
    // A null from the module method raises a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(module.provideSessionRepository(accountRoomDataSource));
  }
}
