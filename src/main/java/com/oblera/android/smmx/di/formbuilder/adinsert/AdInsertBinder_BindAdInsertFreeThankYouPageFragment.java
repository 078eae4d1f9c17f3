package com.oblera.android.smmx.di.formbuilder.adinsert;

import bj.b_2;

import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the factory of the free thank-you page subcomponent. The private constructor keeps this
 * holder from being instantiated.
 */
public abstract class AdInsertBinder_BindAdInsertFreeThankYouPageFragment {
  private AdInsertBinder_BindAdInsertFreeThankYouPageFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AdInsertFreeThankYouPageFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdInsertFreeThankYouPageFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
