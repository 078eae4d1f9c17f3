/*
 * Fills a ShopAdsFragment's two injected fields from providers. The logout view model goes through
 * the base fragment's injector, and a ViewModelProvider.Factory goes into the
 * viewModelFactoryModule field. Neither provider is called until injectMembers runs.
 */
package com.oblera.android.smmx.ads.fragment;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopAdsFragment_MembersInjector implements MembersInjector<ShopAdsFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider;

  public ShopAdsFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryModuleProvider = viewModelFactoryModuleProvider;
  }

  public static MembersInjector<ShopAdsFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryModuleProvider) {
    return new ShopAdsFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryModuleProvider);
  }

  /**
   * Plain field assignment that can be called on its own to set only the factory. It needs the
   * field to be visible from this package.
   */
  public static void injectViewModelFactoryModule(ShopAdsFragment instance,
      ViewModelProvider.Factory viewModelFactoryModule) {
    instance.viewModelFactoryModule = viewModelFactoryModule;
  }

  @Override
  public void injectMembers(ShopAdsFragment instance) {
    // The base fragment's field is filled first, then the subclass field, and each call fetches
    // values from both providers again.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactoryModule(instance, viewModelFactoryModuleProvider.get());
  }
}
