/*
 * Injects the two fields an AdStatisticsFragment receives: the logout view model declared on its
 * base fragment and its own ViewModelProvider.Factory. The constructor and create keep the two
 * providers without resolving them. injectMembers asks each provider for a value on every call and
 * sets the inherited field through the base fragment's injector first. It then assigns the
 * factory.
 */
package com.oblera.android.smmx.myads.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

public final class AdStatisticsFragment_MembersInjector implements MembersInjector<AdStatisticsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AdStatisticsFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdStatisticsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AdStatisticsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdStatisticsFragment instance) {
    // Base-class members are filled before subclass ones; in this code neither value is read while
    // the other is set.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the specified {@code viewModelFactory} dependency into the {@code viewModelFactory}
   * field.
   */
  public static void injectViewModelFactory(AdStatisticsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Sets the factory from a value already resolved, without a null check, replacing any earlier
    // value.
    instance.viewModelFactory = viewModelFactory;
  }
}
