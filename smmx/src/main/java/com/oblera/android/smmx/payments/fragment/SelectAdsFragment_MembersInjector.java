/*
 * Fills the dependency fields of a SelectAdsFragment that already exists. injectMembers takes one
 * LogoutViewModel and one ViewModelProvider.Factory from the stored providers and writes them onto
 * the fragment. The first goes through the shared base-fragment injector and the second through
 * this class's own static setter.
 */
package com.oblera.android.smmx.payments.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

public final class SelectAdsFragment_MembersInjector implements MembersInjector<SelectAdsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectAdsFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectAdsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectAdsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectAdsFragment instance) {
    // The base-class field is set before the subclass field. If the factory provider then throws,
    // the fragment keeps its logout view model but gets no factory.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory on the fragment must stay non-private and
   * visible from this package.
   */
  public static void injectViewModelFactory(SelectAdsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
