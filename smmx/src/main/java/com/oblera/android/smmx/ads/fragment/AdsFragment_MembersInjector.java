/*
 * Fills a constructed AdsFragment by resolving each of its three stored providers once and writing
 * each result into a field. The logout view model goes through the support view-binding base
 * fragment's injector. The two other fields are set by this class's own static setters, which can
 * also be called directly with ready-made values.
 */
package com.oblera.android.smmx.ads.fragment;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills AdsFragment: base logout view model, shared preferences and view model factory.
 */
public final class AdsFragment_MembersInjector implements MembersInjector<AdsFragment> {
  /**
   * Its value goes through the base fragment's injector, not through a setter in this class.
   */
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public AdsFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  /**
   * Passes the providers positionally, so the constructor's parameter order of logout view model,
   * preferences and factory must stay the same as here.
   */
  public static MembersInjector<AdsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new AdsFragment_MembersInjector(logoutViewModelProvider, sharedPreferencesProvider, viewModelFactoryModuleProvider);
  }

  /**
   * Base field first through the base injector, then preferences and factory; each provider is
   * resolved once per call.
   */
  @Override
  public void injectMembers(AdsFragment instance) {
    // Skipping this call would leave the base fragment's logout view model unset even though both
    // other fields are filled.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  /**
   * Static setters write fields directly, so AdsFragment must keep them non-private and in this
   * package.
   */
  public static void injectSharedPreferences(AdsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectViewModelFactoryModule(AdsFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // Overwrites any factory set earlier; a null argument is stored as given.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
