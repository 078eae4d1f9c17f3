/*
 * Fills the two injectable members of an AccountFragment. The logout view model goes in through
 * the static helper of DaggerSupportViewBindingFragment_MembersInjector, then the
 * viewModelFactoryModule field through this class's own setter. The providers are stored once and
 * each is asked for one value on every injectMembers call, so one injector can serve any number of
 * fragments.
 */
package com.oblera.android.smmx.account.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public AccountFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new AccountFragment_MembersInjector(
        logoutViewModelProvider, viewModelFactoryModuleProvider);
  }

  /**
   * If the logout view model provider throws, the factory field is left unset.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(
        instance, logoutViewModelProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactoryModule must stay visible to this package.
   */
  public static void injectViewModelFactoryModule(
      AccountFragment instance, ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
