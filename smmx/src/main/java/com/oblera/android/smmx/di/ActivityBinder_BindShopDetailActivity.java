/*
 * Declares an AndroidInjector for ShopDetailActivity, marked LiveActivity, whose Factory yields
 * the injector that performs member injection on the activity.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.shops.activity.ShopDetailActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindShopDetailActivity {

    private ActivityBinder_BindShopDetailActivity() {
    }

    /**
     * Abstract with no body, its signature widens the ShopDetail Factory to the wildcard type.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ShopDetailActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface ShopDetailActivitySubcomponent extends AndroidInjector<ShopDetailActivity> {

        interface Factory extends AndroidInjector.Factory<ShopDetailActivity> {
        }
    }
}
