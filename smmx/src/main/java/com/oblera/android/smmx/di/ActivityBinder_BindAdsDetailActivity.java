/*
 * Declares the Dagger Android injector for AdDetailActivity: a LiveActivity-scoped subcomponent
 * and the factory that builds it for one activity.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.ads.activity.AdDetailActivity;

/**
 * Binds the injector factory of {@link AdDetailActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindAdsDetailActivity {
  private ActivityBinder_BindAdsDetailActivity() {
  }

  /**
   * Exposes the typed factory under AndroidInjector.Factory<?>, the return type the other binders
   * here share.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          AdDetailActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface AdDetailActivitySubcomponent extends AndroidInjector<AdDetailActivity> {
    interface Factory extends AndroidInjector.Factory<AdDetailActivity> {
    }
  }
}
