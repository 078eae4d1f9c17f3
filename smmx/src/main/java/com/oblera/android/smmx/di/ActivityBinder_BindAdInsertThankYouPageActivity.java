/*
 * Binds AdInsertThankYouPageActivity into Dagger Android: the nested factory creates a
 * subcomponent for one activity instance, and that subcomponent injects its fields.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.activity.AdInsertThankYouPageActivity;

/**
 * Binds the injector factory of {@link AdInsertThankYouPageActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAdInsertThankYouPageActivity {
  private ActivityBinder_BindAdInsertThankYouPageActivity() {
  }

  /**
   * Returns the typed factory as AndroidInjector.Factory<?>, hiding the activity type behind a
   * wildcard so every binder here shares one signature.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AdInsertThankYouPageActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AdInsertThankYouPageActivitySubcomponent extends AndroidInjector<AdInsertThankYouPageActivity> {
    interface Factory extends AndroidInjector.Factory<AdInsertThankYouPageActivity> {
    }
  }
}
