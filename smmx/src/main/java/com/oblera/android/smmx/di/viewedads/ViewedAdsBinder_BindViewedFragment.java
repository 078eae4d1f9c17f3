/*
 * Declares a subcomponent, scoped by LiveFragment, that injects ViewedAdsFragment, plus a method
 * exposing its factory; the private constructor stops any instance of the holder class being made.
 */
package com.oblera.android.smmx.di.viewedads;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.viewedads.fragment.ViewedAdsFragment;

/**
 * Binds the injector factory of the viewed ads fragment subcomponent.
 */
public abstract class ViewedAdsBinder_BindViewedFragment {

  private ViewedAdsBinder_BindViewedFragment() {
  }

  /**
   * Takes the typed subcomponent factory and yields it as a wildcard AndroidInjector.Factory; it
   * is abstract with no body, so it acts only as a declaration.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ViewedAdsFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface ViewedAdsFragmentSubcomponent extends AndroidInjector<ViewedAdsFragment> {
    interface Factory extends AndroidInjector.Factory<ViewedAdsFragment> {
    }
  }
}
