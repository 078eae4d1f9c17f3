package com.oblera.android.smmx.home.fragment;

import aj.a_2;

import androidx.lifecycle.ViewModelProvider;

import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;

public final class HomeFragment_MembersInjector implements a_2<HomeFragment> {
  private final sl.a_2<LogoutViewModel> logoutViewModelProvider;

  private final sl.a_2<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public HomeFragment_MembersInjector(sl.a_2<LogoutViewModel> logoutViewModelProvider,
      sl.a_2<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static a_2<HomeFragment> create(
      sl.a_2<LogoutViewModel> logoutViewModelProvider,
      sl.a_2<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new HomeFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryModuleProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The inherited field is set through the superclass injector's static method, so that
    // assignment is defined in one place. It runs before the HomeFragment-specific field.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    // The factory is injected after the inherited field, and only here. A field set by a
    // superclass injector is not set again.
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }

  public static void injectViewModelFactoryModule(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    // Direct field write, so viewModelFactoryModule must not be private.
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }
}
