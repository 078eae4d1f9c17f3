/*
 * Supplies Gson from RemoteModule.provideGson, and throws NullPointerException with the shown
 * message if the module returns null.
 */
package com.oblera.scm.nextgenapp.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds the lenient Gson from the module on each get(); it does not cache.
 */
public final class RemoteModule_ProvideGsonFactory implements Factory<Gson> {
  private final RemoteModule module;

  public RemoteModule_ProvideGsonFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor that takes the module this factory will call.
   */
  public static RemoteModule_ProvideGsonFactory create(RemoteModule module) {
    return new RemoteModule_ProvideGsonFactory(module);
  }

  /**
   * The same call and null check, made without a factory instance.
   */
  public static Gson proxyProvideGson(RemoteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
