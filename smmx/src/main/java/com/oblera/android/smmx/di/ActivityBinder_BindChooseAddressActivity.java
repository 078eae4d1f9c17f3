/*
 * Declares how Dagger Android injects ChooseAddressActivity: a factory builds the
 * LiveActivity-scoped subcomponent, which then injects the activity's fields.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.activity.ChooseAddressActivity;

/**
 * Binds the injector factory of {@link ChooseAddressActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindChooseAddressActivity {
  private ActivityBinder_BindChooseAddressActivity() {
  }

  /**
   * Hands the typed factory back as AndroidInjector.Factory<?>, the return type each binder here
   * uses.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ChooseAddressActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface ChooseAddressActivitySubcomponent extends AndroidInjector<ChooseAddressActivity> {
    interface Factory extends AndroidInjector.Factory<ChooseAddressActivity> {
    }
  }
}
