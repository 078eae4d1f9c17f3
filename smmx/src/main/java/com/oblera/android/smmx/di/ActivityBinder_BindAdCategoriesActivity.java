/*
 * Ties AdCategoriesActivity to Dagger Android: the nested subcomponent injects the activity, and
 * its Factory creates that subcomponent from the activity instance.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity;

/**
 * Binds the injector factory of {@link AdCategoriesActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAdCategoriesActivity {
  private ActivityBinder_BindAdCategoriesActivity() {
  }

  /**
   * Widens the typed factory to AndroidInjector.Factory<?>, the return type every binder here
   * shares.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AdCategoriesActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AdCategoriesActivitySubcomponent extends AndroidInjector<AdCategoriesActivity> {
    interface Factory extends AndroidInjector.Factory<AdCategoriesActivity> {
    }
  }
}
