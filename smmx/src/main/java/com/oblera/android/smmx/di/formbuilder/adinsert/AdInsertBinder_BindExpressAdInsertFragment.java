package com.oblera.android.smmx.di.formbuilder.adinsert;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;

/**
 * This binder's class name says ExpressAdInsert, but the subcomponent it binds is
 * ExpressSelectAddressFragmentSubcomponent.
 */
public abstract class AdInsertBinder_BindExpressAdInsertFragment {
  private AdInsertBinder_BindExpressAdInsertFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpressSelectAddressFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface ExpressSelectAddressFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(Object instance);
    }
  }
}
