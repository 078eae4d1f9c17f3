/*
 * Fills the two injectable fields of a DaggerCompatViewBindingActivity: a
 * DispatchingAndroidInjector for its fragments and a LogoutViewModel. Both providers are captured
 * once at construction. Each injectMembers call asks both providers for a value and writes it
 * straight into the activity through the static setters. Code that already holds the values can
 * call those setters on their own.
 */
package com.oblera.android.smmx.framework;

import androidx.viewbinding.ViewBinding;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class DaggerCompatViewBindingActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<DaggerCompatViewBindingActivity<T>> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<LogoutViewModel> logoutViewModelProvider;

  public DaggerCompatViewBindingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
  }

  public static <T extends ViewBinding> MembersInjector<DaggerCompatViewBindingActivity<T>> create(
          Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
          Provider<LogoutViewModel> logoutViewModelProvider) {
    // T comes from the caller's context, so each injector serves one view binding type; the
    // providers are only stored here, not queried.
    return new DaggerCompatViewBindingActivity_MembersInjector<T>(supportFragmentInjectorProvider, logoutViewModelProvider);
  }

  public static <T extends ViewBinding> void injectLogoutViewModel(DaggerCompatViewBindingActivity<T> instance,
      LogoutViewModel logoutViewModel) {
    instance.logoutViewModel = logoutViewModel;
  }

  public static <T extends ViewBinding> void injectSupportFragmentInjector(
      DaggerCompatViewBindingActivity<T> instance,
      DispatchingAndroidInjector<Object> supportFragmentInjector) {
    // This is a plain field write with no null check, so a null argument replaces the field as is.
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  @Override
  public void injectMembers(DaggerCompatViewBindingActivity<T> instance) {
    // The fragment injector is fetched and set before the logout view model, so if the second
    // provider throws, the activity keeps only the first field set.
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
  }
}
