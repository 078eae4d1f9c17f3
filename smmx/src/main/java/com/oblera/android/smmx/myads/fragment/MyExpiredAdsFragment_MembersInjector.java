/*
 * Injects a MyExpiredAdsFragment with the logout view model its base fragment declares and the
 * ViewModelProvider.Factory it declares itself. Providers are only stored by the constructor and
 * create, and are resolved inside injectMembers, once per call. The inherited field is written
 * first through the base fragment's injector, and the factory field second.
 */
package com.oblera.android.smmx.myads.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

public final class MyExpiredAdsFragment_MembersInjector implements MembersInjector<MyExpiredAdsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyExpiredAdsFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyExpiredAdsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyExpiredAdsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyExpiredAdsFragment instance) {
    // Superclass-first order: the base fragment's field is written through its own injector before
    // this class's factory field.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the specified {@code viewModelFactory} dependency into the {@code viewModelFactory}
   * field.
   */
  public static void injectViewModelFactory(MyExpiredAdsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Callable on its own with an already-resolved factory; the value, null included, is written
    // straight to the field.
    instance.viewModelFactory = viewModelFactory;
  }
}
