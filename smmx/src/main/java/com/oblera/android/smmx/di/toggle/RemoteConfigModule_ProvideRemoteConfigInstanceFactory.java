/*
 * Supplies the FirebaseRemoteConfig instance by delegating to RemoteConfigModule, with no inputs
 * of its own. Its output is what the remote-config toggle factory consumes.
 */
package com.oblera.android.smmx.di.toggle;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_ProvideRemoteConfigInstanceFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_ProvideRemoteConfigInstanceFactory(RemoteConfigModule module) {
    this.module = module;
  }

  public static RemoteConfigModule_ProvideRemoteConfigInstanceFactory create(
      RemoteConfigModule module) {
    return new RemoteConfigModule_ProvideRemoteConfigInstanceFactory(module);
  }

  public static FirebaseRemoteConfig provideRemoteConfigInstance(RemoteConfigModule instance) {
    // Throws a NullPointerException if the module method returns null, so a null instance never
    // reaches code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigInstance());
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Each call goes back to the module; nothing is stored here, so any reuse depends on how the
    // caller wraps this factory.
    return provideRemoteConfigInstance(module);
  }
}
