/*
 * Declares how Dagger Android injects FavoritesActivity: the factory makes a LiveActivity-scoped
 * subcomponent whose inject call fills the activity.
 */
package com.oblera.android.smmx.di;

import com.oblera.android.smmx.di.scopes.LiveActivity;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.favorites.activity.FavoritesActivity;

/**
 * Binds the injector factory of {@link FavoritesActivitySubcomponent}.
 */
public abstract class ActivityBinder_BindFavoritesActivity {
  private ActivityBinder_BindFavoritesActivity() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          FavoritesActivitySubcomponent.Factory builder);

  @LiveActivity
  public interface FavoritesActivitySubcomponent extends AndroidInjector<FavoritesActivity> {
    /**
     * Its create method takes the activity and returns the subcomponent for it.
     */
    interface Factory extends AndroidInjector.Factory<FavoritesActivity> {
    }
  }
}
