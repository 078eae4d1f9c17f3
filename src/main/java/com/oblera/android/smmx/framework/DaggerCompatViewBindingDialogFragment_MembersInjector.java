package com.oblera.android.smmx.framework;

import aj.a_2;

import androidx.viewbinding.ViewBinding;

import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;

/**
 * Injects only logoutViewModel. This dialog fragment class has no fragment injector field.
 */
public final class DaggerCompatViewBindingDialogFragment_MembersInjector<T extends ViewBinding> implements a_2<DaggerCompatViewBindingDialogFragment<T>> {
  private final sl.a_2<LogoutViewModel> logoutViewModelProvider;

  public DaggerCompatViewBindingDialogFragment_MembersInjector(
      sl.a_2<LogoutViewModel> logoutViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
  }

  public static <T extends ViewBinding> a_2<DaggerCompatViewBindingDialogFragment<T>> create(
          sl.a_2<LogoutViewModel> logoutViewModelProvider) {
    return new DaggerCompatViewBindingDialogFragment_MembersInjector<T>(logoutViewModelProvider);
  }

  public static <T extends ViewBinding> void injectLogoutViewModel(DaggerCompatViewBindingDialogFragment<T> instance,
      LogoutViewModel logoutViewModel) {
    // The field must stay reachable from this package because it is assigned directly.
    instance.logoutViewModel = logoutViewModel;
  }

  @Override
  public void injectMembers(DaggerCompatViewBindingDialogFragment<T> instance) {
    // The provider is read on every call, so a fresh or a shared LogoutViewModel depends only on
    // how that provider was bound.
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
  }
}
