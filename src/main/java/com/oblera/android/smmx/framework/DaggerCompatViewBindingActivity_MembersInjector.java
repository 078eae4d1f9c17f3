package com.oblera.android.smmx.framework;

import aj.a_2;

import androidx.viewbinding.ViewBinding;

import bj.c;

import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;

/**
 * Members injector for DaggerCompatViewBindingActivity. It sets two fields on an instance that
 * already exists, rather than building one.
 */
public final class DaggerCompatViewBindingActivity_MembersInjector<T extends ViewBinding> implements a_2<DaggerCompatViewBindingActivity<T>> {
  private final sl.a_2<c<Object>> supportFragmentInjectorProvider;

  private final sl.a_2<LogoutViewModel> logoutViewModelProvider;

  public DaggerCompatViewBindingActivity_MembersInjector(
      sl.a_2<c<Object>> supportFragmentInjectorProvider,
      sl.a_2<LogoutViewModel> logoutViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
  }

  public static <T extends ViewBinding> a_2<DaggerCompatViewBindingActivity<T>> create(
          sl.a_2<c<Object>> supportFragmentInjectorProvider,
          sl.a_2<LogoutViewModel> logoutViewModelProvider) {
    return new DaggerCompatViewBindingActivity_MembersInjector<T>(supportFragmentInjectorProvider, logoutViewModelProvider);
  }

  public static <T extends ViewBinding> void injectLogoutViewModel(DaggerCompatViewBindingActivity<T> instance,
      LogoutViewModel logoutViewModel) {
    // Writes the field directly, so it must stay non-private and visible from this package. A
    // static setter lets subclass injectors reuse the same assignment.
    instance.logoutViewModel = logoutViewModel;
  }

  public static <T extends ViewBinding> void injectSupportFragmentInjector(
      DaggerCompatViewBindingActivity<T> instance,
      c<Object> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  @Override
  public void injectMembers(DaggerCompatViewBindingActivity<T> instance) {
    // Fields are filled in this order, supportFragmentInjector first and then logoutViewModel, and
    // each provider's get() runs at the moment its field is set.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
  }
}
