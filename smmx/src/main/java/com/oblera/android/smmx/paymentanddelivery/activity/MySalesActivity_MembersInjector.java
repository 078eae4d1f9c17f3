/*
 * Fills the injected fields of a MySalesActivity from four Providers that the constructor or
 * create stores without calling. Each injectMembers call asks every Provider for a value once and
 * assigns it to the activity. The order is the inherited support-fragment injector and logout view
 * model, via DaggerCompatViewBindingSimpleActivity_MembersInjector, then viewModelFactory, then
 * mySalesActivityViewModel. Until injectMembers has run, those fields hold Java's default null.
 */
package com.oblera.android.smmx.paymentanddelivery.activity;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesActivityViewModel;
import javax.inject.Provider;
import dagger.android.DispatchingAndroidInjector;

public final class MySalesActivity_MembersInjector implements MembersInjector<MySalesActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
  private final Provider<LogoutViewModel> logoutViewModelProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  /**
   * Supplies the activity-specific view model; get() is called on it only inside injectMembers,
   * once per call.
   */
  private final Provider<MySalesActivityViewModel> mySalesActivityViewModelProvider;

  public MySalesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySalesActivityViewModel> mySalesActivityViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mySalesActivityViewModelProvider = mySalesActivityViewModelProvider;
  }

  public static MembersInjector<MySalesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MySalesActivityViewModel> mySalesActivityViewModelProvider) {
    return new MySalesActivity_MembersInjector(supportFragmentInjectorProvider, logoutViewModelProvider, viewModelFactoryProvider, mySalesActivityViewModelProvider);
  }

  /**
   * Direct assignment with no check, so whatever is passed, null included, is stored as is; the
   * field must be non-private for this same-package write to compile.
   */
  public static void injectMySalesActivityViewModel(MySalesActivity instance,
      MySalesActivityViewModel mySalesActivityViewModel) {
    instance.mySalesActivityViewModel = mySalesActivityViewModel;
  }

  /**
   * Sets only the factory field; injectMembers calls it with a value fetched from
   * viewModelFactoryProvider.
   */
  public static void injectViewModelFactory(MySalesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MySalesActivity instance) {
    // Superclass fields are written first through the framework injector, keeping inherited
    // members ahead of the subclass's own.
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model comes directly from its Provider rather than through the factory assigned
    // just before, so the two fields do not depend on each other.
    injectMySalesActivityViewModel(instance, mySalesActivityViewModelProvider.get());
  }
}
