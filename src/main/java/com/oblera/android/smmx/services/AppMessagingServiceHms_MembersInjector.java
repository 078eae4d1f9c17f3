package com.oblera.android.smmx.services;

import aj.a_2;

import com.braze.Braze;

/**
 * Fills the Braze field of an AppMessagingServiceHms that the injector does not construct itself.
 */
public final class AppMessagingServiceHms_MembersInjector implements a_2<AppMessagingServiceHms> {
  private final sl.a_2<Braze> appboyProvider;

  public AppMessagingServiceHms_MembersInjector(sl.a_2<Braze> appboyProvider) {
    this.appboyProvider = appboyProvider;
  }

  public static a_2<AppMessagingServiceHms> create(sl.a_2<Braze> appboyProvider) {
    return new AppMessagingServiceHms_MembersInjector(appboyProvider);
  }

  public static void injectAppboy(AppMessagingServiceHms instance, Braze appboy) {
    instance.appboy = appboy;
  }

  @Override
  public void injectMembers(AppMessagingServiceHms instance) {
    // The provider is read on every injectMembers call, so each injected instance gets whatever it
    // supplies at that moment.
    injectAppboy(instance, appboyProvider.get());
  }
}
