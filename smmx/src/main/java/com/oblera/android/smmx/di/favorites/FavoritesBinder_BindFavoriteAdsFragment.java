/*
 * Declares an injector subcomponent for FavoriteAdsFragment under the LiveFragment scope
 * annotation, plus a method that binds that subcomponent's Factory as an injector factory.
 */
package com.oblera.android.smmx.di.favorites;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class FavoritesBinder_BindFavoriteAdsFragment {
  private FavoritesBinder_BindFavoriteAdsFragment() {}

  /**
   * The wildcard return type is satisfied by the fragment-specific Factory parameter, which
   * extends AndroidInjector.Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteAdsFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface FavoriteAdsFragmentSubcomponent extends AndroidInjector<FavoriteAdsFragment> {
    interface Factory extends AndroidInjector.Factory<FavoriteAdsFragment> {
    }
  }
}
