package com.oblera.android.smmx.di;

import bj.b_2;

import com.oblera.android.smmx.di.scopes.LiveActivity;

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

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
          AddAddressActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AddAddressActivitySubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
