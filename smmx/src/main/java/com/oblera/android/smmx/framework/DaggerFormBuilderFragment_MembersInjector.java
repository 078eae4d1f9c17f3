/*
 * Sets logoutViewModel, the only field this injector handles, on a DaggerFormBuilderFragment,
 * using a provider captured when the injector is built.
 */
package com.oblera.android.smmx.framework;

import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DaggerFormBuilderFragment_MembersInjector implements MembersInjector<DaggerFormBuilderFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  public DaggerFormBuilderFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
  }

  public static MembersInjector<DaggerFormBuilderFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider) {
    return new DaggerFormBuilderFragment_MembersInjector(logoutViewModelProvider);
  }

  public static void injectLogoutViewModel(DaggerFormBuilderFragment instance,
      LogoutViewModel logoutViewModel) {
    // This is a direct assignment without a null check, callable without an injector instance
    // because it is static.
    instance.logoutViewModel = logoutViewModel;
  }

  @Override
  public void injectMembers(DaggerFormBuilderFragment instance) {
    // There is one provider call per injection, so injecting the same fragment twice overwrites
    // the field with the second value.
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
  }
}
