package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link AddAddressActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAddAddressActivity {
  /**
   * The private constructor means this class is never instantiated; it only declares the abstract
   * binding and the nested subcomponent.
   */
  private ActivityBinder_BindAddAddressActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AddAddressActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AddAddressActivitySubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
