/*
 * Declares the Dagger Android subcomponent that injects AlertsActivity, plus its factory, made
 * available through one abstract method.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.account.activity.AlertsActivity;

/**
 * Binds the injector factory of {@link AlertsActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAlertsActivity {
  private ActivityBinder_BindAlertsActivity() {
  }

  /**
   * Takes the subcomponent's own factory and returns it with a wildcard type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AlertsActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AlertsActivitySubcomponent extends AndroidInjector<AlertsActivity> {
    interface Factory extends AndroidInjector.Factory<AlertsActivity> {
    }
  }
}
