/*
 * Injects AdUnitDetailFragment with four values: the logout view model on its base fragment, plus
 * a ViewModelProvider.Factory, a TrustClient and a ProfileClient on the fragment itself. The
 * constructor or create() stores the providers, and they are read only inside injectMembers().
 * Each static setter writes one field directly, so those fields must be accessible from this
 * package. Each setter can also be called on its own with a ready value.
 */
package com.oblera.android.smmx.ads.fragment;

import app.syrolix.TrustClient;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import profile.ProfileClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AdUnitDetailFragment_MembersInjector implements MembersInjector<AdUnitDetailFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TrustClient> trustConfigProvider;

  private final Provider<ProfileClient> trustProfileConfigProvider;

  public AdUnitDetailFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrustClient> trustConfigProvider,
      Provider<ProfileClient> trustProfileConfigProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trustConfigProvider = trustConfigProvider;
    this.trustProfileConfigProvider = trustProfileConfigProvider;
  }

  public static MembersInjector<AdUnitDetailFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrustClient> trustConfigProvider,
      Provider<ProfileClient> trustProfileConfigProvider) {
    return new AdUnitDetailFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider, trustConfigProvider, trustProfileConfigProvider);
  }

  /**
   * Makes four provider lookups per call, in declaration order: logout view model, factory,
   * TrustClient, ProfileClient. A later call overwrites the values from an earlier one.
   */
  @Override
  public void injectMembers(AdUnitDetailFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrustConfig(instance, trustConfigProvider.get());
    injectTrustProfileConfig(instance, trustProfileConfigProvider.get());
  }

  /**
   * Unlike the other fragment injectors beside it, this one writes a field named viewModelFactory,
   * and the setter name follows that field.
   */
  public static void injectViewModelFactory(AdUnitDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the TrustClient exactly as given, null included.
   */
  public static void injectTrustConfig(AdUnitDetailFragment instance, TrustClient trustConfig) {
    instance.trustConfig = trustConfig;
  }

  public static void injectTrustProfileConfig(AdUnitDetailFragment instance,
      ProfileClient trustProfileConfig) {
    instance.trustProfileConfig = trustProfileConfig;
  }
}
