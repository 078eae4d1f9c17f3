/*
 * Fills the two injectable members of a MyCoinsFragment. The logout view model is set first,
 * through the static helper of DaggerSupportViewBindingFragment_MembersInjector, then the
 * viewModelFactory field through this class's own setter. Both providers are kept from
 * construction and read once on every injectMembers call, so one injector can serve repeated
 * injections.
 */
package com.oblera.android.smmx.account.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MyCoinsFragment_MembersInjector implements MembersInjector<MyCoinsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyCoinsFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyCoinsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyCoinsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  /**
   * If the logout view model provider throws, viewModelFactory keeps its previous value.
   */
  @Override
  public void injectMembers(MyCoinsFragment instance) {
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(
        instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelFactory must stay visible to this package.
   */
  public static void injectViewModelFactory(
      MyCoinsFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
