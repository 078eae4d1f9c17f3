/*
 * Performs the same two-step field injection for TokensPackagesFragment. Each injectMembers call
 * fetches a LogoutViewModel and a ViewModelProvider.Factory from its providers and assigns them to
 * the given fragment, logout view model first, then factory.
 */
package com.oblera.android.smmx.payments.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

public final class TokensPackagesFragment_MembersInjector implements MembersInjector<TokensPackagesFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TokensPackagesFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TokensPackagesFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TokensPackagesFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TokensPackagesFragment instance) {
    // Each call asks both providers again, so injecting two fragments makes two get() calls per
    // provider. Whether they return the same objects depends on how those providers are bound.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TokensPackagesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write with no null check, so a null factory from the provider is stored as it
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
