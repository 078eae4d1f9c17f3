/*
 * Sets the two injected fields of a MyPurchasesInProcessFragment from Providers stored at
 * construction. Unlike the other fragment injectors here, it injects no fragment-specific view
 * model; it sets only the inherited logout view model, through
 * DaggerSupportViewBindingFragment_MembersInjector, and then viewModelFactory.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

public final class MyPurchasesInProcessFragment_MembersInjector implements MembersInjector<MyPurchasesInProcessFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyPurchasesInProcessFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same result as the constructor, typed as the interface.
   */
  public static MembersInjector<MyPurchasesInProcessFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyPurchasesInProcessFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  /**
   * Unchecked direct write; it needs the field to be non-private and in this package.
   */
  public static void injectViewModelFactory(MyPurchasesInProcessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MyPurchasesInProcessFragment instance) {
    // Superclass field first, then the factory; each Provider's get() is called once per
    // injectMembers call.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
