package com.oblera.android.smmx.framework;

import aj.a_2;

import androidx.viewbinding.ViewBinding;

import bj.c;

import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;

/**
 * Members injector for the simple activity variant. It sets the same two fields as the Activity
 * injector, in the same order.
 */
public final class DaggerCompatViewBindingSimpleActivity_MembersInjector<T extends ViewBinding> implements a_2<DaggerCompatViewBindingSimpleActivity<T>> {
  private final sl.a_2<c<Object>> supportFragmentInjectorProvider;

  private final sl.a_2<LogoutViewModel> logoutViewModelProvider;

  public DaggerCompatViewBindingSimpleActivity_MembersInjector(
      sl.a_2<c<Object>> supportFragmentInjectorProvider,
      sl.a_2<LogoutViewModel> logoutViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
  }

  public static <T extends ViewBinding> a_2<DaggerCompatViewBindingSimpleActivity<T>> create(
          sl.a_2<c<Object>> supportFragmentInjectorProvider,
          sl.a_2<LogoutViewModel> logoutViewModelProvider) {
    return new DaggerCompatViewBindingSimpleActivity_MembersInjector<T>(supportFragmentInjectorProvider, logoutViewModelProvider);
  }

  public static <T extends ViewBinding> void injectLogoutViewModel(
      DaggerCompatViewBindingSimpleActivity<T> instance, LogoutViewModel logoutViewModel) {
    // Direct field write, so the field cannot be private.
    instance.logoutViewModel = logoutViewModel;
  }

  public static <T extends ViewBinding> void injectSupportFragmentInjector(
      DaggerCompatViewBindingSimpleActivity<T> instance,
      c<Object> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  @Override
  public void injectMembers(DaggerCompatViewBindingSimpleActivity<T> instance) {
    // This mirrors the Activity injector: the fragment injector is set before logoutViewModel, and
    // each provider is queried once per injectMembers call.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
  }
}
