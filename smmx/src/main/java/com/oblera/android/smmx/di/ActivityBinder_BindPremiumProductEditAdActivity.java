/*
 * Declares an AndroidInjector for PremiumProductsEditAdActivity, marked LiveActivity, whose
 * Factory returns the injector whose inject call fills that activity's dependencies.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.PremiumProductsEditAdActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindPremiumProductEditAdActivity {

    private ActivityBinder_BindPremiumProductEditAdActivity() {
    }

    /**
     * The parameter type extends AndroidInjector.Factory<PremiumProductsEditAdActivity>, so it
     * matches the wildcard return type.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PremiumProductsEditAdActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface PremiumProductsEditAdActivitySubcomponent extends AndroidInjector<PremiumProductsEditAdActivity> {

        interface Factory extends AndroidInjector.Factory<PremiumProductsEditAdActivity> {
        }
    }
}
