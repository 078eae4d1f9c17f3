package com.oblera.android.smmx.di.formbuilder.adinsert;

import bj.b_2;

import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the factory of one fragment's subcomponent. The class is abstract with a private
 * constructor, so it is never instantiated and only declares the binding.
 */
public abstract class AdInsertBinder_BindAdCategoriesFragment {
  private AdInsertBinder_BindAdCategoriesFragment() {}

  abstract b_2.a_2<?> bindAndroidInjectorFactory(
      AdCategoriesFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdCategoriesFragmentSubcomponent extends b_2 {
    @Override
    void inject(Object instance);

    interface Factory extends b_2.a_2 {
      @Override
      b_2 create(Object instance);
    }
  }
}
