/*
 * Sets the appboy field of an already built AppMessagingServiceHms to a Braze instance. The Braze
 * instance comes from the stored provider when injectMembers runs, or is passed in directly
 * through the static injectAppboy.
 */
package com.oblera.android.smmx.services;

import com.braze.Braze;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppMessagingServiceHms_MembersInjector implements MembersInjector<AppMessagingServiceHms> {
  private final Provider<Braze> appboyProvider;

  public AppMessagingServiceHms_MembersInjector(Provider<Braze> appboyProvider) {
    this.appboyProvider = appboyProvider;
  }

  public static MembersInjector<AppMessagingServiceHms> create(Provider<Braze> appboyProvider) {
    return new AppMessagingServiceHms_MembersInjector(appboyProvider);
  }

  public static void injectAppboy(AppMessagingServiceHms instance, Braze appboy) {
    instance.appboy = appboy;
  }

  @Override
  public void injectMembers(AppMessagingServiceHms instance) {
    // The provider is queried only here, at injection time, not when the injector is created.
    injectAppboy(instance, appboyProvider.get());
  }
}
