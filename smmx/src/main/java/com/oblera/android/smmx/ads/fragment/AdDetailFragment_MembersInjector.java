/*
 * Fills the injectable fields of an AdDetailFragment after the fragment exists, pulling each value
 * from one of six stored providers. injectMembers() first hands the logout view model to the
 * injector of the fragment's base type. It then sets the view model factory, remote config,
 * TrustClient, ProfileClient and shared preferences through the static inject methods here. Those
 * static methods assign fields directly, so the fields they write cannot be private. Every field
 * gets a new provider lookup on each injectMembers() call.
 */
package com.oblera.android.smmx.ads.fragment;

import app.syrolix.TrustClient;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import profile.ProfileClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdDetailFragment_MembersInjector implements MembersInjector<AdDetailFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<TrustClient> trustConfigProvider;

  private final Provider<ProfileClient> trustProfileConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; none is queried until injectMembers() runs.
   */
  public AdDetailFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<TrustClient> trustConfigProvider,
      Provider<ProfileClient> trustProfileConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.trustConfigProvider = trustConfigProvider;
    this.trustProfileConfigProvider = trustProfileConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AdDetailFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<TrustClient> trustConfigProvider,
      Provider<ProfileClient> trustProfileConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdDetailFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryModuleProvider, remoteConfigProvider, trustConfigProvider, trustProfileConfigProvider, sharedPreferencesProvider);
  }

  /**
   * Sets the base-type field before the subclass fields. Each provider's get() is called once per
   * invocation, so injecting the same fragment twice replaces every field with whatever the
   * providers return at that point.
   */
  @Override
  public void injectMembers(AdDetailFragment instance) {
    // The logout view model field belongs to the base fragment type, so its setter comes from that
    // type's injector rather than from this class.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectTrustConfig(instance, trustConfigProvider.get());
    injectTrustProfileConfig(instance, trustProfileConfigProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * There is no null check: whatever value is passed, null included, is written straight into the
   * field.
   */
  public static void injectSharedPreferences(AdDetailFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Can be called without an injector instance, since it needs no stored provider.
   */
  public static void injectRemoteConfig(AdDetailFragment instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectTrustConfig(AdDetailFragment instance, TrustClient trustConfig) {
    instance.trustConfig = trustConfig;
  }

  public static void injectTrustProfileConfig(AdDetailFragment instance,
      ProfileClient trustProfileConfig) {
    instance.trustProfileConfig = trustProfileConfig;
  }

  public static void injectViewModelFactoryModule(AdDetailFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
