/*
 * Fills the injectable fields of a SplashActivity from three Dagger providers. injectMembers first
 * sets the two fields declared on the shared activity base through that base's static injector
 * helpers, then sets splashViewModel itself. Each injection calls get() once on every provider.
 */
package com.oblera.android.smmx.splash.activity;

import dagger.MembersInjector;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.splash.viewmodel.SplashViewModel;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<SplashViewModel> splashViewModelProvider;

  /**
   * The providers are only stored here, so building the injector resolves no dependency until
   * injectMembers runs.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<SplashViewModel> splashViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.splashViewModelProvider = splashViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<SplashViewModel> splashViewModelProvider) {
    return new SplashActivity_MembersInjector(
        supportFragmentInjectorProvider, logoutViewModelProvider, splashViewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields go through the base injector's static methods, so no second injector
    // instance or provider set is needed.
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectSplashViewModel(instance, splashViewModelProvider.get());
  }

  public static void injectSplashViewModel(SplashActivity instance,
      SplashViewModel splashViewModel) {
    // A plain field write, which compiles only because splashViewModel is not private and both
    // classes share a package.
    instance.splashViewModel = splashViewModel;
  }
}
