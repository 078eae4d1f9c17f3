/*
 * Hands out the SharedPreferences that AppModule.provideSharedPreferences obtains from the
 * Application. Unlike the Context-based factories in this package, it takes an Application
 * provider. get() resolves the Application and forwards it to the static helper.
 */
package com.oblera.android.smmx.di;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance,
      Application application) {
    // A null SharedPreferences from the module fails here with NullPointerException before any
    // consumer sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
