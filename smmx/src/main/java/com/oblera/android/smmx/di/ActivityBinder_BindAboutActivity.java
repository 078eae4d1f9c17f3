/*
 * Declares the Dagger Android injector for AboutActivity: a subcomponent whose inject fills the
 * activity's fields, plus a factory that builds it.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.account.activity.AboutActivity;

/**
 * Binds the injector factory of {@link AboutActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAboutActivity {
  /**
   * Private, so this holder of declarations is never instantiated.
   */
  private ActivityBinder_BindAboutActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AboutActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    interface Factory extends AndroidInjector.Factory<AboutActivity> {
    }
  }
}
