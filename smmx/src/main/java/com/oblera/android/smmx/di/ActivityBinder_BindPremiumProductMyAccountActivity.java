/*
 * Declares an AndroidInjector for PremiumProductsMyAccountActivity, marked LiveActivity, and a
 * Factory that builds one such injector from each activity instance passed in.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.PremiumProductsMyAccountActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindPremiumProductMyAccountActivity {

    /**
     * Together with abstract, the private constructor means the class is never instantiated or
     * extended from outside.
     */
    private ActivityBinder_BindPremiumProductMyAccountActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PremiumProductsMyAccountActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface PremiumProductsMyAccountActivitySubcomponent extends AndroidInjector<PremiumProductsMyAccountActivity> {

        interface Factory extends AndroidInjector.Factory<PremiumProductsMyAccountActivity> {
        }
    }
}
