/*
 * Fills a DevelopmentsAdDetailFragment's injected fields from four providers by calling get() on
 * each and writing the result straight into the fragment. The logout view model goes through the
 * base fragment's injector, and the other three go through static helpers in this class. The
 * providers stay unresolved until injectMembers runs, and every run calls get() on all four again.
 */
package com.oblera.android.smmx.ads.fragment;

import app.syrolix.TrustClient;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import profile.ProfileClient;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DevelopmentsAdDetailFragment_MembersInjector implements MembersInjector<DevelopmentsAdDetailFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TrustClient> trustConfigProvider;

  private final Provider<ProfileClient> trustProfileConfigProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved while the
   * injector is being built.
   */
  public DevelopmentsAdDetailFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrustClient> trustConfigProvider,
      Provider<ProfileClient> trustProfileConfigProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trustConfigProvider = trustConfigProvider;
    this.trustProfileConfigProvider = trustProfileConfigProvider;
  }

  /**
   * Static factory that just wraps the constructor with the same four providers in the same order.
   */
  public static MembersInjector<DevelopmentsAdDetailFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TrustClient> trustConfigProvider,
      Provider<ProfileClient> trustProfileConfigProvider) {
    return new DevelopmentsAdDetailFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider, trustConfigProvider, trustProfileConfigProvider);
  }

  /**
   * Each inject helper is a direct field assignment, so the fragment's fields must be visible from
   * this package. A helper can also be called alone to set one field without touching the other
   * providers.
   */
  public static void injectTrustConfig(DevelopmentsAdDetailFragment instance,
      TrustClient trustConfig) {
    instance.trustConfig = trustConfig;
  }

  public static void injectTrustProfileConfig(DevelopmentsAdDetailFragment instance,
      ProfileClient trustProfileConfig) {
    instance.trustProfileConfig = trustProfileConfig;
  }

  public static void injectViewModelFactory(DevelopmentsAdDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(DevelopmentsAdDetailFragment instance) {
    // The logout view model field is set through the base fragment's own injector before the three
    // subclass fields are assigned here.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrustConfig(instance, trustConfigProvider.get());
    injectTrustProfileConfig(instance, trustProfileConfigProvider.get());
  }
}
