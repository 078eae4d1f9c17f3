/*
 * Declares the Dagger Android subcomponent that injects AddAddressActivity, its factory, and an
 * abstract method exposing that factory under a wildcard type.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.activity.AddAddressActivity;

/**
 * Binds the injector factory of {@link AddAddressActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAddAddressActivity {
  /**
   * Private, so no instance of this declaration holder can be made.
   */
  private ActivityBinder_BindAddAddressActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AddAddressActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AddAddressActivitySubcomponent extends AndroidInjector<AddAddressActivity> {
    interface Factory extends AndroidInjector.Factory<AddAddressActivity> {
    }
  }
}
