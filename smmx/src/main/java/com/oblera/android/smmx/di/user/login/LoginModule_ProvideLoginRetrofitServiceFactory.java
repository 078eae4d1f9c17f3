/*
 * Supplies a LoginRetrofitService by asking the Retrofit provider for an instance and passing it
 * to LoginModule.provideLoginRetrofitService. The static create and provideLoginRetrofitService
 * methods let callers either build the factory or run the module method directly. Both paths go
 * through the same null check.
 */
package com.oblera.android.smmx.di.user.login;

import com.oblera.android.user.login.data.datasource.LoginRetrofitService;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginModule_ProvideLoginRetrofitServiceFactory implements Factory<LoginRetrofitService> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideLoginRetrofitServiceFactory(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override public LoginRetrofitService get() {
    return provideLoginRetrofitService(module, retrofitProvider.get());
  }

  public static LoginModule_ProvideLoginRetrofitServiceFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideLoginRetrofitServiceFactory(module, retrofitProvider);
  }

  public static LoginRetrofitService provideLoginRetrofitService(LoginModule instance,
      Retrofit retrofit) {
    // Dagger's checkNotNull throws NullPointerException if the module returns null, so a null
    // service fails here rather than at its first use.
    return Preconditions.checkNotNull(instance.provideLoginRetrofitService(retrofit));
  }
}
