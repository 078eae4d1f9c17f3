/*
 * Fills the two injectable members of a TokensFragment. The logout view model goes in first, via
 * the static helper of DaggerSupportViewBindingFragment_MembersInjector, then the viewModelFactory
 * field via this class's own setter. The providers are held from construction and each is read
 * once per injectMembers call, so one injector can fill many fragments.
 */
package com.oblera.android.smmx.account.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TokensFragment_MembersInjector implements MembersInjector<TokensFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TokensFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TokensFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TokensFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  /**
   * A failure in the logout view model provider stops injection before viewModelFactory is set.
   */
  @Override
  public void injectMembers(TokensFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(
        instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must remain visible to this package.
   */
  public static void injectViewModelFactory(
      TokensFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
