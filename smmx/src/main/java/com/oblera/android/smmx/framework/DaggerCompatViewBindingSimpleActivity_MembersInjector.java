/*
 * Injects a DaggerCompatViewBindingSimpleActivity with a DispatchingAndroidInjector for its
 * fragments and a LogoutViewModel. Both providers are kept from construction. injectMembers pulls
 * one value from each and hands it to a static setter that writes the activity's field. Those
 * setters can also be called alone when the values are already at hand.
 */
package com.oblera.android.smmx.framework;

import androidx.viewbinding.ViewBinding;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class DaggerCompatViewBindingSimpleActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<DaggerCompatViewBindingSimpleActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<LogoutViewModel> logoutViewModelProvider;

  public DaggerCompatViewBindingSimpleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
  }

  public static <T extends ViewBinding> MembersInjector<DaggerCompatViewBindingSimpleActivity<T>> create(
          Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
          Provider<LogoutViewModel> logoutViewModelProvider) {
    return new DaggerCompatViewBindingSimpleActivity_MembersInjector<T>(supportFragmentInjectorProvider, logoutViewModelProvider);
  }

  public static <T extends ViewBinding> void injectLogoutViewModel(
      DaggerCompatViewBindingSimpleActivity<T> instance, LogoutViewModel logoutViewModel) {
    // Nothing is checked here; whatever value arrives, including null, replaces the field.
    instance.logoutViewModel = logoutViewModel;
  }

  public static <T extends ViewBinding> void injectSupportFragmentInjector(
      DaggerCompatViewBindingSimpleActivity<T> instance,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    // The field is assigned from outside the activity class, so it must be visible within this
    // package.
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  @Override
  public void injectMembers(DaggerCompatViewBindingSimpleActivity<T> instance) {
    // Order matters only on failure: the fragment injector is written first, so an exception from
    // the logout view model provider leaves that field set and logoutViewModel untouched.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
  }
}
