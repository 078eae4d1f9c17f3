package com.oblera.android.smmx.di.formbuilder.adinsert;

import bj.b_2;

import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the factory of the AdInsertFragment subcomponent. The private constructor keeps this
 * holder from being instantiated.
 */
public abstract class AdInsertBinder_BindAdInsertFragment {
  private AdInsertBinder_BindAdInsertFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AdInsertFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdInsertFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
