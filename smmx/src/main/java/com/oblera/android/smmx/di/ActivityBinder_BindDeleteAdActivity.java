/*
 * Declares the Dagger Android injector for DeleteAdActivity: a LiveActivity-scoped subcomponent
 * plus the factory that creates it from the activity.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.myads.activity.DeleteAdActivity;

/**
 * Binds the injector factory of {@link DeleteAdActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindDeleteAdActivity {
  /**
   * Private, so this declaration holder never gets an instance.
   */
  private ActivityBinder_BindDeleteAdActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          DeleteAdActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface DeleteAdActivitySubcomponent extends AndroidInjector<DeleteAdActivity> {
    interface Factory extends AndroidInjector.Factory<DeleteAdActivity> {
    }
  }
}
