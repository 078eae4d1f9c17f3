/*
 * Fills the injected fields of a CheckoutWebFragment. injectMembers takes one LogoutViewModel and
 * one ViewModelProvider.Factory from its providers, sets the logout model through the base
 * fragment's injector, then writes the factory field. Providers are read at injection time, not
 * when this injector is built.
 */
package com.oblera.android.smmx.express.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckoutWebFragment_MembersInjector implements MembersInjector<CheckoutWebFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CheckoutWebFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CheckoutWebFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CheckoutWebFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CheckoutWebFragment instance) {
    // The logout field is declared on the shared base fragment, so its setter lives in that type's
    // injector, and it is set before this fragment's own field.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CheckoutWebFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A plain field write, so the field must be visible from this package; calling it again
    // replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
