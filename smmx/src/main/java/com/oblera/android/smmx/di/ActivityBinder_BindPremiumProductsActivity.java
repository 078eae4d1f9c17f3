/*
 * Declares an AndroidInjector for PremiumProductsActivity, marked LiveActivity, together with a
 * Factory that makes that injector from an activity instance.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.PremiumProductsActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindPremiumProductsActivity {

    private ActivityBinder_BindPremiumProductsActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PremiumProductsActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface PremiumProductsActivitySubcomponent extends AndroidInjector<PremiumProductsActivity> {

        /**
         * As a member of an interface it is implicitly public and static, and its create takes a
         * PremiumProductsActivity.
         */
        interface Factory extends AndroidInjector.Factory<PremiumProductsActivity> {
        }
    }
}
