package com.oblera.android.smmx.framework;

import aj.a_2;

import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;

/**
 * DaggerFormBuilderFragment is not generic, so unlike the view-binding injectors this class and
 * create() take no type parameter.
 */
public final class DaggerFormBuilderFragment_MembersInjector implements a_2<DaggerFormBuilderFragment> {
  private final sl.a_2<LogoutViewModel> logoutViewModelProvider;

  public DaggerFormBuilderFragment_MembersInjector(
      sl.a_2<LogoutViewModel> logoutViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
  }

  public static a_2<DaggerFormBuilderFragment> create(
      sl.a_2<LogoutViewModel> logoutViewModelProvider) {
    return new DaggerFormBuilderFragment_MembersInjector(logoutViewModelProvider);
  }

  public static void injectLogoutViewModel(DaggerFormBuilderFragment instance,
      LogoutViewModel logoutViewModel) {
    instance.logoutViewModel = logoutViewModel;
  }

  @Override
  public void injectMembers(DaggerFormBuilderFragment instance) {
    // This calls get() once per injection, so each injected fragment receives whatever instance
    // the provider returns at that moment.
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
  }
}
