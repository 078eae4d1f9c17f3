/*
 * Ties EditAccountActivity into Dagger Android through a subcomponent that injects it and a
 * factory exposed by one abstract method.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.account.activity.EditAccountActivity;

/**
 * Binds the injector factory of {@link EditAccountActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindEditAccountActivity {
  private ActivityBinder_BindEditAccountActivity() {
  }

  /**
   * Returns that factory typed only as AndroidInjector.Factory<?>, matching the other binders
   * here.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          EditAccountActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface EditAccountActivitySubcomponent extends AndroidInjector<EditAccountActivity> {
    interface Factory extends AndroidInjector.Factory<EditAccountActivity> {
    }
  }
}
