package com.oblera.android.smmx.di.ads;

import injector.AndroidInjector;

import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Holder for the report fragment injector binding; it is never instantiated.
 */
public abstract class AdsBinder_BindAdReportFragment {
  private AdsBinder_BindAdReportFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdReportFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped with LiveFragment last for this subcomponent, one per injected fragment.
   */
  @LiveFragment
  public interface AdReportFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
