/*
 * Adapts LoginModule's repository method to a Dagger Factory. create() captures the module and the
 * data source provider. get() resolves a data source and passes it to the static
 * provideFacebookLoginRepository, which invokes the module and rejects a null result.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.user.login.data.datasource.FacebookLoginRemoteDataSource;
import com.oblera.android.user.login.data.repository.FacebookLoginRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the FacebookLoginRepository, built on top of the Facebook remote data source.
 */
public final class LoginModule_ProvideFacebookLoginRepositoryFactory implements Factory<FacebookLoginRepository> {
  private final LoginModule module;

  /**
   * Read only inside get(), never at construction, so building this factory never touches the
   * Facebook data source or its CallbackManager.
   */
  private final Provider<FacebookLoginRemoteDataSource> facebookLoginRemoteDataSourceProvider;

  public LoginModule_ProvideFacebookLoginRepositoryFactory(LoginModule module,
      Provider<FacebookLoginRemoteDataSource> facebookLoginRemoteDataSourceProvider) {
    this.module = module;
    this.facebookLoginRemoteDataSourceProvider = facebookLoginRemoteDataSourceProvider;
  }

  /**
   * Each call resolves the data source chain down to the CallbackManager.
   */
  @Override
  public FacebookLoginRepository get() {
    return provideFacebookLoginRepository(module, facebookLoginRemoteDataSourceProvider.get());
  }

  public static LoginModule_ProvideFacebookLoginRepositoryFactory create(LoginModule module,
      Provider<FacebookLoginRemoteDataSource> facebookLoginRemoteDataSourceProvider) {
    return new LoginModule_ProvideFacebookLoginRepositoryFactory(module, facebookLoginRemoteDataSourceProvider);
  }

  /**
   * Can be called directly with an existing data source. That skips the provider but keeps the
   * same non-null check on the module's result.
   */
  public static FacebookLoginRepository provideFacebookLoginRepository(LoginModule instance,
      FacebookLoginRemoteDataSource facebookLoginRemoteDataSource) {
    // The module's result goes through Preconditions.e before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookLoginRepository(facebookLoginRemoteDataSource));
  }
}
