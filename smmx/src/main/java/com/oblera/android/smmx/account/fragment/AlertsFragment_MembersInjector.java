/*
 * Fills the two injectable members of an AlertsFragment. The logout view model is set first, via
 * the static helper of DaggerSupportViewBindingFragment_MembersInjector, then the viewModelFactory
 * field via this class's own setter. The providers are kept from construction and each is read
 * once per injectMembers call, so a single injector can fill many fragments.
 */
package com.oblera.android.smmx.account.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AlertsFragment_MembersInjector implements MembersInjector<AlertsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AlertsFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlertsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AlertsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  /**
   * A throwing logout view model provider leaves viewModelFactory unset.
   */
  @Override
  public void injectMembers(AlertsFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(
        instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must remain visible to this package.
   */
  public static void injectViewModelFactory(
      AlertsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
