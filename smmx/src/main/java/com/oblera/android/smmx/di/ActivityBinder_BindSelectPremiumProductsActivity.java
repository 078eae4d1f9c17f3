/*
 * Declares an AndroidInjector for PremiumProductsUnpaidAdActivity, marked LiveActivity, with a
 * Factory that creates that injector from the activity instance.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.PremiumProductsUnpaidAdActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindSelectPremiumProductsActivity {

    private ActivityBinder_BindSelectPremiumProductsActivity() {
    }

    /**
     * Takes the PremiumProductsUnpaidAdActivity Factory, so the injector this class binds serves
     * that activity alone.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PremiumProductsUnpaidAdActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface PremiumProductsUnpaidAdActivitySubcomponent extends AndroidInjector<PremiumProductsUnpaidAdActivity> {

        interface Factory extends AndroidInjector.Factory<PremiumProductsUnpaidAdActivity> {
        }
    }
}
