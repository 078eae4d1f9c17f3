/*
 * Sets the injected fields of a MySalesInProcessFragment from three Providers held since
 * construction. The constructor and create only capture the Providers. injectMembers resolves each
 * Provider once per call and assigns the values in order: the inherited logout view model through
 * DaggerSupportViewBindingFragment_MembersInjector, then viewModelFactory, then
 * mySalesInProcessViewModel, using the static inject methods for the last two.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesInProcessViewModel;
import javax.inject.Provider;

public final class MySalesInProcessFragment_MembersInjector implements MembersInjector<MySalesInProcessFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Supplies the in-process sales view model; it is resolved only inside injectMembers.
   */
  private final Provider<MySalesInProcessViewModel> mySalesInProcessViewModelProvider;

  public MySalesInProcessFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySalesInProcessViewModel> mySalesInProcessViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySalesInProcessViewModelProvider = mySalesInProcessViewModelProvider;
  }

  public static MembersInjector<MySalesInProcessFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySalesInProcessViewModel> mySalesInProcessViewModelProvider) {
    return new MySalesInProcessFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider, mySalesInProcessViewModelProvider);
  }

  /**
   * Stores the argument unchecked, null included; the assignment depends on the field being
   * non-private within this package.
   */
  public static void injectMySalesInProcessViewModel(MySalesInProcessFragment instance,
      MySalesInProcessViewModel mySalesInProcessViewModel) {
    instance.mySalesInProcessViewModel = mySalesInProcessViewModel;
  }

  /**
   * Writes only the factory field; injectMembers calls it with the value from
   * viewModelFactoryProvider.
   */
  public static void injectViewModelFactory(MySalesInProcessFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MySalesInProcessFragment instance) {
    // The superclass field is injected first, so inherited state is set before the subclass
    // fields.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model is taken straight from its Provider and not produced through the factory set
    // on the previous line.
    injectMySalesInProcessViewModel(instance, mySalesInProcessViewModelProvider.get());
  }
}
