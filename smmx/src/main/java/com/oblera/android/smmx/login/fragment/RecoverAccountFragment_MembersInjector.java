/*
 * Injects a RecoverAccountFragment's two dependencies through Dagger. injectMembers first sets the
 * inherited logout view model through the shared base-class injector, then sets the fragment's own
 * recovery view model with the static setter below, asking both providers again on every call.
 */
package com.oblera.android.smmx.login.fragment;

import dagger.MembersInjector;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.login.viewmodel.RecoverAccountViewModel;
import javax.inject.Provider;

public final class RecoverAccountFragment_MembersInjector implements MembersInjector<RecoverAccountFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<RecoverAccountViewModel> recoverAccountViewModelProvider;

  public RecoverAccountFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<RecoverAccountViewModel> recoverAccountViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.recoverAccountViewModelProvider = recoverAccountViewModelProvider;
  }

  public static MembersInjector<RecoverAccountFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<RecoverAccountViewModel> recoverAccountViewModelProvider) {
    // Same as calling the constructor; no argument is checked.
    return new RecoverAccountFragment_MembersInjector(logoutViewModelProvider, recoverAccountViewModelProvider);
  }

  @Override
  public void injectMembers(RecoverAccountFragment instance) {
    // Order matters only when a provider fails: if this one throws, the recovery field is left
    // unset.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectRecoverAccountViewModel(instance, recoverAccountViewModelProvider.get());
  }

  /**
   * Usable without an injector instance; it only writes the package-visible field and stores null
   * unchanged if given.
   */
  public static void injectRecoverAccountViewModel(RecoverAccountFragment instance,
      RecoverAccountViewModel recoverAccountViewModel) {
    instance.recoverAccountViewModel = recoverAccountViewModel;
  }
}
