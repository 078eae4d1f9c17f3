/*
 * Sets the injected fields of a MyPurchasesClosedFragment from three Providers stored by the
 * constructor or create. None of the Providers is called until injectMembers runs. Each run then
 * calls get() once per Provider and assigns the results in a fixed order: the inherited logout
 * view model through DaggerSupportViewBindingFragment_MembersInjector, then viewModelFactory, then
 * myPurchasesClosedViewModel.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesClosedViewModel;
import javax.inject.Provider;

public final class MyPurchasesClosedFragment_MembersInjector implements MembersInjector<MyPurchasesClosedFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Supplies the fragment-specific view model, resolved freshly on each injectMembers call.
   */
  private final Provider<MyPurchasesClosedViewModel> myPurchasesClosedViewModelProvider;

  public MyPurchasesClosedFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyPurchasesClosedViewModel> myPurchasesClosedViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.myPurchasesClosedViewModelProvider = myPurchasesClosedViewModelProvider;
  }

  public static MembersInjector<MyPurchasesClosedFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyPurchasesClosedViewModel> myPurchasesClosedViewModelProvider) {
    return new MyPurchasesClosedFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider, myPurchasesClosedViewModelProvider);
  }

  /**
   * Stores the given value unchecked, so a null argument leaves the field null; the write relies
   * on the field being non-private within this package.
   */
  public static void injectMyPurchasesClosedViewModel(MyPurchasesClosedFragment instance,
      MyPurchasesClosedViewModel myPurchasesClosedViewModel) {
    instance.myPurchasesClosedViewModel = myPurchasesClosedViewModel;
  }

  /**
   * Single-field setter that injectMembers also uses with the value from viewModelFactoryProvider.
   */
  public static void injectViewModelFactory(MyPurchasesClosedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MyPurchasesClosedFragment instance) {
    // Inherited state is injected first, ahead of the subclass-specific fields.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Taken straight from its Provider, independent of the factory written just above.
    injectMyPurchasesClosedViewModel(instance, myPurchasesClosedViewModelProvider.get());
  }
}
