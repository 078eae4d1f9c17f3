/*
 * Declares the Dagger Android subcomponent and factory for CoinsPackagesActivity, with an abstract
 * method that exposes that factory under a wildcard type.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.CoinsPackagesActivity;

/**
 * Binds the injector factory of {@link CoinsPackagesActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindCoinsPackagesActivity {
  private ActivityBinder_BindCoinsPackagesActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          CoinsPackagesActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface CoinsPackagesActivitySubcomponent extends AndroidInjector<CoinsPackagesActivity> {
    /**
     * Its create takes the CoinsPackagesActivity instance and returns the subcomponent that
     * injects it.
     */
    interface Factory extends AndroidInjector.Factory<CoinsPackagesActivity> {
    }
  }
}
