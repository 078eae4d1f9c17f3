/*
 * Fills the injectable members of a MyAdsActivity from three providers. The constructor and create
 * only store the providers, so nothing is resolved until injectMembers runs. injectMembers
 * resolves each provider once per call and writes the values in a fixed order. The support
 * fragment injector and the logout view model are set through the base activity's injector, and
 * then the activity's own view-model factory field is written.
 */
package com.oblera.android.smmx.myads.activity;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

public final class MyAdsActivity_MembersInjector implements MembersInjector<MyAdsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyAdsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyAdsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyAdsActivity_MembersInjector(supportFragmentInjectorProvider, logoutViewModelProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAdsActivity instance) {
    // Both inherited members go through the base activity's static inject methods before the
    // subclass field, keeping superclass-first order.
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the specified {@code viewModelFactory} dependency into the {@code viewModelFactory}
   * field.
   */
  public static void injectViewModelFactory(MyAdsActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, so the field must be reachable from this package; a null value is stored
    // unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
