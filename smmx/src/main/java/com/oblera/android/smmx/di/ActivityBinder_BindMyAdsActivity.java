/*
 * Declares an AndroidInjector for MyAdsActivity, marked LiveActivity, and a Factory that turns an
 * activity instance into that injector.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.myads.activity.MyAdsActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindMyAdsActivity {

    private ActivityBinder_BindMyAdsActivity() {
    }

    /**
     * Has the same wildcard return type as the other activity binders here.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyAdsActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface MyAdsActivitySubcomponent extends AndroidInjector<MyAdsActivity> {

        interface Factory extends AndroidInjector.Factory<MyAdsActivity> {
        }
    }
}
