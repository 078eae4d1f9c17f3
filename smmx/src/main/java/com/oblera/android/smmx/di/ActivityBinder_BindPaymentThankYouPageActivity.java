/*
 * Declares an AndroidInjector for PaymentThankYouPageActivity under the LiveActivity annotation,
 * with a nested Factory that creates the injector from the activity.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.PaymentThankYouPageActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindPaymentThankYouPageActivity {

    private ActivityBinder_BindPaymentThankYouPageActivity() {
    }

    /**
     * Accepts the activity-specific Factory and exposes it as AndroidInjector.Factory<?>.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentThankYouPageActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface PaymentThankYouPageActivitySubcomponent extends AndroidInjector<PaymentThankYouPageActivity> {

        interface Factory extends AndroidInjector.Factory<PaymentThankYouPageActivity> {
        }
    }
}
