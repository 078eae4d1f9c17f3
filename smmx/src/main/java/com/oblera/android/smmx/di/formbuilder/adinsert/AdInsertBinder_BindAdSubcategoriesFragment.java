package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;

/**
 * Binds the factory of the subcategories fragment subcomponent. The private constructor keeps this
 * holder from being instantiated.
 */
public abstract class AdInsertBinder_BindAdSubcategoriesFragment {
  private AdInsertBinder_BindAdSubcategoriesFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdSubcategoriesFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface AdSubcategoriesFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
