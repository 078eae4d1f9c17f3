/*
 * Produces a GetPreferenceValueUseCase from SharedPreferences through AccountModule. Unlike the
 * other four account use case factories here, it takes no repository or Scheduler, only the
 * preferences provider, which get resolves on every call.
 */
package com.oblera.android.smmx.di.user.account;

import android.content.SharedPreferences;
import com.oblera.android.user.account.domain.GetPreferenceValueUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideGetPreferenceValueUseCaseFactory implements Factory<GetPreferenceValueUseCase> {
  private final AccountModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AccountModule_ProvideGetPreferenceValueUseCaseFactory(AccountModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public GetPreferenceValueUseCase get() {
    // The preferences are looked up from the provider each time before the module builds a new use
    // case from them.
    return provideGetPreferenceValueUseCase(module, sharedPreferencesProvider.get());
  }

  public static AccountModule_ProvideGetPreferenceValueUseCaseFactory create(AccountModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AccountModule_ProvideGetPreferenceValueUseCaseFactory(module, sharedPreferencesProvider);
  }

  public static GetPreferenceValueUseCase provideGetPreferenceValueUseCase(AccountModule module,
      SharedPreferences sharedPreferences) {
    // A null use case from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideGetPreferenceValueUseCase(sharedPreferences));
  }
}
