/*
 * Ties CardFormActivity into Dagger Android: the factory creates a LiveActivity-scoped
 * subcomponent, whose inject call fills the activity's dependencies.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.CardFormActivity;

/**
 * Binds the injector factory of {@link CardFormActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindCardFormActivity {
  /**
   * Private constructor keeps this class a pure holder of declarations.
   */
  private ActivityBinder_BindCardFormActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          CardFormActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface CardFormActivitySubcomponent extends AndroidInjector<CardFormActivity> {
    interface Factory extends AndroidInjector.Factory<CardFormActivity> {
    }
  }
}
