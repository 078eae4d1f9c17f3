/*
 * Fills the injectable members of a NavigationActivity from six providers. A caller builds the
 * injector once through create, passing providers in the constructor's order, and then calls
 * injectMembers on each activity instance. Every injectMembers call pulls a fresh value from each
 * provider, so whether two activities share an object depends only on the providers. The first two
 * values are handed to DaggerCompatViewBindingActivity_MembersInjector's static methods. The other
 * four are written straight into NavigationActivity's fields by this class's own static inject
 * methods.
 */
package com.oblera.android.smmx.navigation.activity;

import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.oblera.android.messaging.MessagingLocator;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.navigation.viewmodel.NavigationViewModel;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;

  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessagingLocator> messagingLocatorProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public NavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagingLocatorProvider = messagingLocatorProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with the same parameter order. Every
   * parameter has a different type, so swapping two arguments fails to compile rather than
   * misplacing a dependency.
   */
  public static MembersInjector<NavigationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagingLocator> messagingLocatorProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new NavigationActivity_MembersInjector(supportFragmentInjectorProvider, logoutViewModelProvider,
        viewModelFactoryProvider, messagingLocatorProvider, navigationViewModelProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(NavigationActivity instance) {
    // Values for the members handled by DaggerCompatViewBindingActivity_MembersInjector are passed
    // first, then this class's four. All six are set before injectMembers returns, so the activity
    // may read any of them afterwards.
    DaggerCompatViewBindingActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerCompatViewBindingActivity_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagingLocator(instance, messagingLocatorProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Writes the field directly, with no null check. The public static form lets other code fill one
   * member without building the whole injector; the other three inject methods below work the same
   * way.
   */
  public static void injectViewModelFactory(NavigationActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMessagingLocator(NavigationActivity instance,
      MessagingLocator messagingLocator) {
    instance.messagingLocator = messagingLocator;
  }

  public static void injectNavigationViewModel(NavigationActivity instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }

  public static void injectRemoteConfig(NavigationActivity instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
