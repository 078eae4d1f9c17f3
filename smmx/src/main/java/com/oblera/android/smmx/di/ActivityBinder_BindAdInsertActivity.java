/*
 * Declares how Dagger Android injects AdInsertActivity: an abstract method exposes the factory of
 * a LiveActivity-scoped subcomponent that performs the injection.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.activity.AdInsertActivity;

/**
 * Binds the injector factory of {@link AdInsertActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAdInsertActivity {
  private ActivityBinder_BindAdInsertActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AdInsertActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AdInsertActivitySubcomponent extends AndroidInjector<AdInsertActivity> {
    /**
     * Its create call takes the activity and returns the subcomponent that injects it.
     */
    interface Factory extends AndroidInjector.Factory<AdInsertActivity> {
    }
  }
}
