/*
 * Hands out SplashViewModel objects that need no dependencies: create() returns one shared
 * factory, built lazily by the holder class, while get() builds a new view model on each call.
 */
package com.oblera.android.smmx.splash.viewmodel;

import dagger.internal.Factory;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  @Override
  public SplashViewModel get() {
    return newInstance();
  }

  public static SplashViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashViewModel newInstance() {
    return new SplashViewModel();
  }

  private static final class InstanceHolder {
    private static final SplashViewModel_Factory INSTANCE = new SplashViewModel_Factory();
  }
}
