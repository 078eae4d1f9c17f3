/*
 * Declares the Dagger Android injection path for AdStatisticsActivity: factory, then a
 * LiveActivity-scoped subcomponent, then injection into the activity.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity;

/**
 * Binds the injector factory of {@link AdStatisticsActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAdStatisticsActivity {
  private ActivityBinder_BindAdStatisticsActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AdStatisticsActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AdStatisticsActivitySubcomponent extends AndroidInjector<AdStatisticsActivity> {
    /**
     * Its create takes the activity instance, so the subcomponent is built around that one
     * activity.
     */
    interface Factory extends AndroidInjector.Factory<AdStatisticsActivity> {
    }
  }
}
