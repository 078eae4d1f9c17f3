/*
 * Builds the RemoteConfigToggle by handing a FirebaseRemoteConfig to RemoteConfigModule. The
 * config comes through a Provider, so it is resolved only when get() runs, not when the factory is
 * constructed. The static method lets a caller that already holds a config skip the factory
 * object.
 */
package com.oblera.android.smmx.di.toggle;

import com.oblera.android.toggle.firebase.RemoteConfigToggle;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteConfigModule_ProvideRemoteConfigToggleFactory implements Factory<RemoteConfigToggle> {
  private final RemoteConfigModule module;

  /**
   * Kept as a Provider rather than a value, so the config is looked up again on every get() call.
   */
  private final Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigModule_ProvideRemoteConfigToggleFactory(RemoteConfigModule module,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig) {
    this.module = module;
    this.remoteConfigProvider = remoteConfig;
  }

  public static RemoteConfigModule_ProvideRemoteConfigToggleFactory create(RemoteConfigModule module,
      Provider<com.google.firebase.remoteconfig.FirebaseRemoteConfig> remoteConfig) {
    return new RemoteConfigModule_ProvideRemoteConfigToggleFactory(module, remoteConfig);
  }

  public static RemoteConfigToggle provideRemoteConfigToggle(RemoteConfigModule instance,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigToggle(remoteConfig));
  }

  @Override
  public RemoteConfigToggle get() {
    // The config is resolved before the module is called; if that lookup throws, the module method
    // is never reached.
    return provideRemoteConfigToggle(module, remoteConfigProvider.get());
  }
}
