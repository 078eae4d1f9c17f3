/*
 * Declares the Dagger Android subcomponent that injects ExpressAdInsertActivity, its factory, and
 * an abstract method that exposes the factory under a wildcard type.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.activity.ExpressAdInsertActivity;

/**
 * Binds the injector factory of {@link ExpressAdInsertActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindExpressAdInsertActivity {
  private ActivityBinder_BindExpressAdInsertActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ExpressAdInsertActivitySubcomponent.Factory builder);

  /**
   * Gets inject(ExpressAdInsertActivity) from AndroidInjector and carries the LiveActivity scope
   * annotation.
   */
  @LiveActivity
  public interface ExpressAdInsertActivitySubcomponent extends AndroidInjector<ExpressAdInsertActivity> {
    interface Factory extends AndroidInjector.Factory<ExpressAdInsertActivity> {
    }
  }
}
