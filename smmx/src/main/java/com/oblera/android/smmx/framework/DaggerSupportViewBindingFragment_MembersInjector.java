/*
 * Fills the logoutViewModel field of an already built DaggerSupportViewBindingFragment with one
 * value taken from the stored provider, through a static method that other injectors can also
 * call.
 */
package com.oblera.android.smmx.framework;

import androidx.viewbinding.ViewBinding;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DaggerSupportViewBindingFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<DaggerSupportViewBindingFragment<T>> {
  /**
   * Kept as a provider, not an instance, so no LogoutViewModel exists until injectMembers runs.
   */
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  public DaggerSupportViewBindingFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
  }

  /**
   * T is fixed only at the call site, and one provider serves every binding type because the
   * injected field does not depend on T.
   */
  public static <T extends ViewBinding> MembersInjector<DaggerSupportViewBindingFragment<T>> create(
          Provider<LogoutViewModel> logoutViewModelProvider) {
    return new DaggerSupportViewBindingFragment_MembersInjector<T>(logoutViewModelProvider);
  }

  /**
   * Subclass injectors such as HomeFragment_MembersInjector call this directly to fill the
   * inherited field.
   */
  public static <T extends ViewBinding> void injectLogoutViewModel(
      DaggerSupportViewBindingFragment<T> instance, LogoutViewModel logoutViewModel) {
    // Direct write, so the field must stay visible from this package; whatever value is passed,
    // null included, is stored as is.
    instance.logoutViewModel = logoutViewModel;
  }

  @Override
  public void injectMembers(DaggerSupportViewBindingFragment<T> instance) {
    // The provider is queried once for each instance being injected.
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
  }
}
