/*
 * Injects a MyPublishedAdsFragment with a logout view model declared on its base fragment and a
 * ViewModelProvider.Factory declared on the fragment itself. The two providers are kept from
 * construction and resolved only when injectMembers runs, once per call. The inherited value is
 * assigned through the base fragment's injector before the factory field is written.
 */
package com.oblera.android.smmx.myads.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

public final class MyPublishedAdsFragment_MembersInjector implements MembersInjector<MyPublishedAdsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyPublishedAdsFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyPublishedAdsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyPublishedAdsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyPublishedAdsFragment instance) {
    // Writing the base-class field before the subclass field keeps the superclass-first order used
    // by every injector in this package.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the specified {@code viewModelFactory} dependency into the {@code viewModelFactory}
   * field.
   */
  public static void injectViewModelFactory(MyPublishedAdsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the given factory directly; a null or repeated value is stored without any check.
    instance.viewModelFactory = viewModelFactory;
  }
}
