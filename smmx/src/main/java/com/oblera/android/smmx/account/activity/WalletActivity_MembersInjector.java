/*
 * Fills the injectable members of a WalletActivity from four javax.inject providers in a fixed
 * order. The fragment injector and logout view model go in first, through the static helpers of
 * DaggerCompatViewBindingSimpleActivity_MembersInjector. The view model factory and wallet view
 * model follow, through this class's own setters. The providers are captured once, by the
 * constructor or create, and are only read afterwards, so one injector can fill any number of
 * activities.
 */
package com.oblera.android.smmx.account.activity;

import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.account.viewmodel.WalletViewModel;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WalletViewModel> walletViewModelProvider;

  public WalletActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WalletViewModel> walletViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.walletViewModelProvider = walletViewModelProvider;
  }

  public static MembersInjector<WalletActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WalletViewModel> walletViewModelProvider) {
    return new WalletActivity_MembersInjector(
        supportFragmentInjectorProvider,
        logoutViewModelProvider,
        viewModelFactoryProvider,
        walletViewModelProvider);
  }

  /**
   * Each call asks every provider for exactly one value. If a get() throws, members set earlier
   * stay set and later ones stay untouched. A null instance fails with NullPointerException at the
   * latest in injectViewModelFactory's field write.
   */
  @Override
  public void injectMembers(WalletActivity instance) {
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(
        instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWalletViewModel(instance, walletViewModelProvider.get());
  }

  /**
   * Public and static so a caller can set this one field without building an injector.
   */
  public static void injectViewModelFactory(
      WalletActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field directly, so walletViewModel must stay visible to this package or this line
   * stops compiling.
   */
  public static void injectWalletViewModel(WalletActivity instance, WalletViewModel walletViewModel) {
    instance.walletViewModel = walletViewModel;
  }
}
