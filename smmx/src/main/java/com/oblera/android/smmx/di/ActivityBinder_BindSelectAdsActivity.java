/*
 * Declares an AndroidInjector for SelectAdsActivity, marked LiveActivity, and a Factory that
 * returns that injector for a given activity.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.SelectAdsActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindSelectAdsActivity {

    private ActivityBinder_BindSelectAdsActivity() {
    }

    /**
     * Makes the SelectAds Factory usable wherever an AndroidInjector.Factory<?> is wanted.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SelectAdsActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface SelectAdsActivitySubcomponent extends AndroidInjector<SelectAdsActivity> {

        interface Factory extends AndroidInjector.Factory<SelectAdsActivity> {
        }
    }
}
