/*
 * Declares the Dagger Android subcomponent and factory for AdInsertFreeThankYouPageActivity, with
 * an abstract method that hands the factory out under the generic AndroidInjector.Factory type.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.activity.AdInsertFreeThankYouPageActivity;

/**
 * Binds the injector factory of {@link AdInsertFreeThankYouPageActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAdInsertFreeThankYouPageActivity {
  /**
   * Private constructor; the class only groups declarations and is never created.
   */
  private ActivityBinder_BindAdInsertFreeThankYouPageActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AdInsertFreeThankYouPageActivitySubcomponent.Factory builder);

  /**
   * Carries the LiveActivity scope annotation.
   */
  @LiveActivity
  public interface AdInsertFreeThankYouPageActivitySubcomponent extends AndroidInjector<AdInsertFreeThankYouPageActivity> {
    interface Factory extends AndroidInjector.Factory<AdInsertFreeThankYouPageActivity> {
    }
  }
}
