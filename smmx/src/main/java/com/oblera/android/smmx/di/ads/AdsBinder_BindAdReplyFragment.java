package com.oblera.android.smmx.di.ads;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;

/**
 * Binds an AndroidInjector factory for the reply fragment; the private constructor keeps this
 * holder from being instantiated.
 */
public abstract class AdsBinder_BindAdReplyFragment {
  private AdsBinder_BindAdReplyFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdReplyFragmentSubcomponent.Factory builder);

  /**
   * Each fragment injector lives in the LiveFragment scope, so scoped bindings are shared only
   * within one fragment injection.
   */
  @LiveFragment
  public interface AdReplyFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
