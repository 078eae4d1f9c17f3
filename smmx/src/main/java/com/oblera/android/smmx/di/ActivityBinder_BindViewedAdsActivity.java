/*
 * Declares an AndroidInjector for ViewedAdsActivity, marked LiveActivity, with a Factory that
 * returns that injector for a given activity.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindViewedAdsActivity {

    /**
     * The constructor is private on an abstract class, so the class cannot be instantiated.
     */
    private ActivityBinder_BindViewedAdsActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ViewedAdsActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface ViewedAdsActivitySubcomponent extends AndroidInjector<ViewedAdsActivity> {

        interface Factory extends AndroidInjector.Factory<ViewedAdsActivity> {
        }
    }
}
