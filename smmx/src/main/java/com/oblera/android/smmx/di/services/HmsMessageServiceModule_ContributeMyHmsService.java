/*
 * Links AppMessagingServiceHms to a subcomponent whose nested Factory builds the AndroidInjector
 * for that service. The class is abstract with a private constructor, so it is never instantiated
 * and only carries declarations.
 */
package com.oblera.android.smmx.di.services;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.services.AppMessagingServiceHms;

public abstract class HmsMessageServiceModule_ContributeMyHmsService {
  private HmsMessageServiceModule_ContributeMyHmsService() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppMessagingServiceHmsSubcomponent.Factory builder);

  public interface AppMessagingServiceHmsSubcomponent extends AndroidInjector<AppMessagingServiceHms> {
    interface Factory extends AndroidInjector.Factory<AppMessagingServiceHms> {
    }
  }
}
