package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link AboutActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAboutActivity {
  /**
   * The private constructor means this class is never instantiated; it only declares the abstract
   * binding and the nested subcomponent.
   */
  private ActivityBinder_BindAboutActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AboutActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AboutActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
