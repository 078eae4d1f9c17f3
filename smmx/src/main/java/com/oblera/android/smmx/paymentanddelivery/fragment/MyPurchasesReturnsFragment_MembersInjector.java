/*
 * Populates a MyPurchasesReturnsFragment's injected fields from three Providers captured by the
 * constructor or create. Providers are not called at construction. Each injectMembers call fetches
 * one value from each Provider and writes it into the fragment. The inherited logout view model is
 * set first through DaggerSupportViewBindingFragment_MembersInjector, followed by viewModelFactory
 * and myPurchasesReturnsViewModel.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesReturnsViewModel;
import javax.inject.Provider;

public final class MyPurchasesReturnsFragment_MembersInjector implements MembersInjector<MyPurchasesReturnsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Supplies the returns-specific view model; it is queried only when injectMembers runs.
   */
  private final Provider<MyPurchasesReturnsViewModel> myPurchasesReturnsViewModelProvider;

  public MyPurchasesReturnsFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyPurchasesReturnsViewModel> myPurchasesReturnsViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.myPurchasesReturnsViewModelProvider = myPurchasesReturnsViewModelProvider;
  }

  public static MembersInjector<MyPurchasesReturnsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyPurchasesReturnsViewModel> myPurchasesReturnsViewModelProvider) {
    return new MyPurchasesReturnsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider, myPurchasesReturnsViewModelProvider);
  }

  /**
   * Assigns the value as given with no null check; it compiles because the fragment's field is not
   * private and shares this package.
   */
  public static void injectMyPurchasesReturnsViewModel(MyPurchasesReturnsFragment instance,
      MyPurchasesReturnsViewModel myPurchasesReturnsViewModel) {
    instance.myPurchasesReturnsViewModel = myPurchasesReturnsViewModel;
  }

  /**
   * Sets the factory field alone; injectMembers passes it the value from viewModelFactoryProvider.
   */
  public static void injectViewModelFactory(MyPurchasesReturnsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MyPurchasesReturnsFragment instance) {
    // The superclass injector runs before the subclass assignments, so inherited members are
    // filled first.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Obtained directly from its Provider, not via the factory set on the line before.
    injectMyPurchasesReturnsViewModel(instance, myPurchasesReturnsViewModelProvider.get());
  }
}
