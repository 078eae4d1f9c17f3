/*
 * Declares the Dagger Android injector for FiltersActivity, a subcomponent with its factory,
 * exposed through an abstract method.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.filters.activity.FiltersActivity;

/**
 * Binds the injector factory of {@link FiltersActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindFiltersActivity {
  /**
   * Private constructor; this class only holds declarations and is never instantiated.
   */
  private ActivityBinder_BindFiltersActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          FiltersActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface FiltersActivitySubcomponent extends AndroidInjector<FiltersActivity> {
    interface Factory extends AndroidInjector.Factory<FiltersActivity> {
    }
  }
}
