package com.oblera.android.smmx.framework;

import aj.a_2;

import androidx.viewbinding.ViewBinding;

import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;

public final class DaggerSupportViewBindingFragment_MembersInjector<T extends ViewBinding> implements a_2<DaggerSupportViewBindingFragment<T>> {
  private final sl.a_2<LogoutViewModel> logoutViewModelProvider;

  public DaggerSupportViewBindingFragment_MembersInjector(
      sl.a_2<LogoutViewModel> logoutViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
  }

  public static <T extends ViewBinding> a_2<DaggerSupportViewBindingFragment<T>> create(
          sl.a_2<LogoutViewModel> logoutViewModelProvider) {
    return new DaggerSupportViewBindingFragment_MembersInjector<T>(logoutViewModelProvider);
  }

  /**
   * Subclass injectors such as HomeFragment_MembersInjector call this directly to fill the
   * inherited field.
   */
  public static <T extends ViewBinding> void injectLogoutViewModel(
      DaggerSupportViewBindingFragment<T> instance, LogoutViewModel logoutViewModel) {
    instance.logoutViewModel = logoutViewModel;
  }

  @Override
  public void injectMembers(DaggerSupportViewBindingFragment<T> instance) {
    // The provider is queried once for each instance being injected.
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
  }
}
