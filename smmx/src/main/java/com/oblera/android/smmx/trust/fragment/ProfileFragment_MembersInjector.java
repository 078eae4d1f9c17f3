/*
 * Sets five fields on a ProfileFragment from Dagger providers. The logout view model is declared
 * on the fragment base class and is set through that base's injector first. The other four fields,
 * including a ViewModelProvider.Factory and an already built ProfileViewModel, are then written by
 * this class's static helpers in a fixed order. The helpers can also be called alone with values
 * already in hand, as injectMembers does with the base injector.
 */
package com.oblera.android.smmx.trust.fragment;

import app.syrolix.TrustClient;
import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.trust.viewmodel.ProfileViewModel;
import profile.ProfileClient;
import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<TrustClient> trustConfigProvider;

  private final Provider<ProfileClient> trustProfileConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  /**
   * Both the constructor and create take the providers in the same order. Because each Provider
   * has a different type argument, a swapped argument fails to compile rather than crossing two
   * dependencies.
   */
  public ProfileFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<TrustClient> trustConfigProvider,
      Provider<ProfileClient> trustProfileConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileViewModel> profileViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.trustConfigProvider = trustConfigProvider;
    this.trustProfileConfigProvider = trustProfileConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.profileViewModelProvider = profileViewModelProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<TrustClient> trustConfigProvider,
      Provider<ProfileClient> trustProfileConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileViewModel> profileViewModelProvider) {
    return new ProfileFragment_MembersInjector(logoutViewModelProvider, trustConfigProvider, trustProfileConfigProvider, viewModelFactoryProvider, profileViewModelProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Only the logout view model comes from the base class; no fragment injector is set here,
    // unlike the splash activity injector.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    // Each provider's get() runs once per injectMembers call, so injecting two fragments asks
    // every provider twice. If one throws, the fields set before it stay set and the later ones
    // stay unset.
    injectTrustConfig(instance, trustConfigProvider.get());
    injectTrustProfileConfig(instance, trustProfileConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectProfileViewModel(instance, profileViewModelProvider.get());
  }

  public static void injectProfileViewModel(ProfileFragment instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectTrustConfig(ProfileFragment instance, TrustClient trustConfig) {
    instance.trustConfig = trustConfig;
  }

  public static void injectTrustProfileConfig(ProfileFragment instance,
      ProfileClient trustProfileConfig) {
    instance.trustProfileConfig = trustProfileConfig;
  }

  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The fragment ends up holding both a factory and a ready ProfileViewModel. The factory does
    // not replace the injected view model; the two are separate fields.
    instance.viewModelFactory = viewModelFactory;
  }
}
