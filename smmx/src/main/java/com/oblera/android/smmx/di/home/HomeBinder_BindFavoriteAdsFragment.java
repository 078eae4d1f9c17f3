/*
 * Declares the Dagger Android subcomponent and factory for FavoriteAdsFragment, plus an abstract
 * method that takes that specific Factory and returns it typed as AndroidInjector.Factory<?>.
 */
package com.oblera.android.smmx.di.home;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class HomeBinder_BindFavoriteAdsFragment {
  /**
   * Together with abstract, the private constructor prevents both instances and subclasses outside
   * this class.
   */
  private HomeBinder_BindFavoriteAdsFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoriteAdsFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface FavoriteAdsFragmentSubcomponent extends AndroidInjector<FavoriteAdsFragment> {
    interface Factory extends AndroidInjector.Factory<FavoriteAdsFragment> {
    }
  }
}
