/*
 * Fills the injectable fields of a SchedulePickupFragment from three providers: the logout view
 * model, a ViewModelProvider.Factory and a SchedulePickupViewModel. injectMembers asks each
 * provider for a value and passes it to a static setter. The logout view model goes through the
 * base fragment's injector, so the field declared higher in the hierarchy is set the same way the
 * base class would set it.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.SchedulePickupViewModel;
import javax.inject.Provider;

public final class SchedulePickupFragment_MembersInjector
    implements MembersInjector<SchedulePickupFragment> {
  /**
   * The providers are stored without being resolved. get is only called inside injectMembers, once
   * per provider for each fragment injected.
   */
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SchedulePickupViewModel> schedulePickupViewModelProvider;

  public SchedulePickupFragment_MembersInjector(Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulePickupViewModel> schedulePickupViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulePickupViewModelProvider = schedulePickupViewModelProvider;
  }

  public static MembersInjector<SchedulePickupFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SchedulePickupViewModel> schedulePickupViewModelProvider) {
    return new SchedulePickupFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider, schedulePickupViewModelProvider);
  }

  /**
   * Writes the field directly with no null check, so this only compiles while the fragment field
   * stays visible to this package. The same holds for injectViewModelFactory.
   */
  public static void injectSchedulePickupViewModel(SchedulePickupFragment instance,
      SchedulePickupViewModel schedulePickupViewModel) {
    instance.schedulePickupViewModel = schedulePickupViewModel;
  }

  public static void injectViewModelFactory(SchedulePickupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SchedulePickupFragment instance) {
    // The base-class field is set first, then the factory, then the schedule pickup view model.
    // Each get() runs just before its setter, so a provider that throws leaves the later fields
    // unset.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulePickupViewModel(instance, schedulePickupViewModelProvider.get());
  }
}
