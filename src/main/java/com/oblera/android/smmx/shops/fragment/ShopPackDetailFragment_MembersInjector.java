package com.oblera.android.smmx.shops.fragment;

import aj.a_2;

import androidx.lifecycle.ViewModelProvider;

import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;

/**
 * Unlike the two sibling injectors, this one sets a field named viewModelFactory rather than
 * viewModelFactoryModule.
 */
public final class ShopPackDetailFragment_MembersInjector implements a_2<ShopPackDetailFragment> {
  private final sl.a_2<LogoutViewModel> logoutViewModelProvider;

  private final sl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShopPackDetailFragment_MembersInjector(sl.a_2<LogoutViewModel> logoutViewModelProvider,
      sl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<ShopPackDetailFragment> create(
      sl.a_2<LogoutViewModel> logoutViewModelProvider,
      sl.a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShopPackDetailFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ShopPackDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ShopPackDetailFragment instance) {
    // The base logout view model is injected before the fragment's own field, the same order used
    // for the other shop fragments.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    // This fragment's own factory field is filled from a provider read on each call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
