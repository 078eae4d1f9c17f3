/*
 * Declares an AndroidInjector for ShopPackDetailActivity, marked LiveActivity, and a nested
 * Factory that builds that injector from each activity passed to create.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindShopPackDetailActivity {

    private ActivityBinder_BindShopPackDetailActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ShopPackDetailActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface ShopPackDetailActivitySubcomponent extends AndroidInjector<ShopPackDetailActivity> {

        /**
         * It sits inside an interface, so it is implicitly public and static.
         */
        interface Factory extends AndroidInjector.Factory<ShopPackDetailActivity> {
        }
    }
}
