package com.oblera.android.smmx.di.formbuilder.adinsert;

import bj.b_2;

import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * This binder's class name says ExpressAdInsert, but the subcomponent it binds is
 * ExpressSelectAddressFragmentSubcomponent.
 */
public abstract class AdInsertBinder_BindExpressAdInsertFragment {
  private AdInsertBinder_BindExpressAdInsertFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      ExpressSelectAddressFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface ExpressSelectAddressFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
