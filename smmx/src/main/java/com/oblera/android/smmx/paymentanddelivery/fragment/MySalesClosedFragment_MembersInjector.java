/*
 * Fills the injected fields of a MySalesClosedFragment using three Providers that construction
 * stores without calling. Each call to injectMembers calls get() once per Provider and writes the
 * values in order: first the inherited logout view model via
 * DaggerSupportViewBindingFragment_MembersInjector, then viewModelFactory, then
 * mySalesClosedViewModel. Before that call the fields keep Java's default null.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesClosedViewModel;
import javax.inject.Provider;

public final class MySalesClosedFragment_MembersInjector implements MembersInjector<MySalesClosedFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Supplies the closed-sales view model, fetched again on every injectMembers call.
   */
  private final Provider<MySalesClosedViewModel> mySalesClosedViewModelProvider;

  public MySalesClosedFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySalesClosedViewModel> mySalesClosedViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySalesClosedViewModelProvider = mySalesClosedViewModelProvider;
  }

  public static MembersInjector<MySalesClosedFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySalesClosedViewModel> mySalesClosedViewModelProvider) {
    return new MySalesClosedFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider, mySalesClosedViewModelProvider);
  }

  /**
   * Direct unchecked write that relies on the field being non-private and in the same package as
   * this class.
   */
  public static void injectMySalesClosedViewModel(MySalesClosedFragment instance,
      MySalesClosedViewModel mySalesClosedViewModel) {
    instance.mySalesClosedViewModel = mySalesClosedViewModel;
  }

  /**
   * Single-field setter, also used by injectMembers with the value from viewModelFactoryProvider.
   */
  public static void injectViewModelFactory(MySalesClosedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MySalesClosedFragment instance) {
    // Inherited field set first, ahead of this class's own members.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Comes from its own Provider, independent of the factory assigned just above.
    injectMySalesClosedViewModel(instance, mySalesClosedViewModelProvider.get());
  }
}
