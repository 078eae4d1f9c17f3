/*
 * Sets the injectable fields of a SomethingWentWrongActivity after the object has been created,
 * not through its constructor. injectMembers hands the two fields inherited from
 * DaggerCompatViewBindingSimpleActivity, the fragment injector and the logout view model, to that
 * base class's injector. It then assigns viewModelFactory, the one field declared on this
 * activity. One value is taken from each of the three providers per injectMembers call.
 */
package com.oblera.android.smmx.adinsert.activity;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

public final class SomethingWentWrongActivity_MembersInjector implements MembersInjector<SomethingWentWrongActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SomethingWentWrongActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SomethingWentWrongActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SomethingWentWrongActivity_MembersInjector(supportFragmentInjectorProvider, logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SomethingWentWrongActivity instance) {
    // The inherited fields are routed through the base class's injector, so their handling is
    // shared with the other activities extending it.
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    // Only after both inherited fields are set does the activity's own factory field get its
    // value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SomethingWentWrongActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The direct assignment requires viewModelFactory to be reachable from this package. A private
    // field in the activity would stop this line from compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
