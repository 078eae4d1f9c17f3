/*
 * Populates a MySalesToBeConfirmedFragment's injected fields from three Providers stored by the
 * constructor or create. No Provider is called at construction time. Each injectMembers call asks
 * every Provider for one value and assigns it to the fragment. The inherited logout view model is
 * set first via DaggerSupportViewBindingFragment_MembersInjector, then viewModelFactory and
 * mySalesToBeConfirmedViewModel through this class's static inject methods.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesToBeConfirmedViewModel;
import javax.inject.Provider;

public final class MySalesToBeConfirmedFragment_MembersInjector implements MembersInjector<MySalesToBeConfirmedFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Supplies the fragment-specific view model, queried once per injectMembers call.
   */
  private final Provider<MySalesToBeConfirmedViewModel> mySalesToBeConfirmedViewModelProvider;

  public MySalesToBeConfirmedFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySalesToBeConfirmedViewModel> mySalesToBeConfirmedViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySalesToBeConfirmedViewModelProvider = mySalesToBeConfirmedViewModelProvider;
  }

  public static MembersInjector<MySalesToBeConfirmedFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySalesToBeConfirmedViewModel> mySalesToBeConfirmedViewModelProvider) {
    return new MySalesToBeConfirmedFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider, mySalesToBeConfirmedViewModelProvider);
  }

  /**
   * Plain assignment with no null check; it compiles only because the fragment's field is
   * non-private and in this package.
   */
  public static void injectMySalesToBeConfirmedViewModel(MySalesToBeConfirmedFragment instance,
      MySalesToBeConfirmedViewModel mySalesToBeConfirmedViewModel) {
    instance.mySalesToBeConfirmedViewModel = mySalesToBeConfirmedViewModel;
  }

  /**
   * Sets the factory field alone, reused by injectMembers with the value fetched from
   * viewModelFactoryProvider.
   */
  public static void injectViewModelFactory(MySalesToBeConfirmedFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MySalesToBeConfirmedFragment instance) {
    // Inherited member first, so superclass fields are filled before the subclass's own.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Fetched from its own Provider rather than through the factory written just above, so the two
    // fields are set independently.
    injectMySalesToBeConfirmedViewModel(instance, mySalesToBeConfirmedViewModelProvider.get());
  }
}
