/*
 * Declares an AndroidInjector for PaymentMethodsActivity, marked LiveActivity, plus a Factory that
 * produces that injector for one activity instance at a time.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindPaymentMethodsActivity {

    /**
     * A private constructor on an abstract class allows no instances and no outside subclasses.
     */
    private ActivityBinder_BindPaymentMethodsActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PaymentMethodsActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface PaymentMethodsActivitySubcomponent extends AndroidInjector<PaymentMethodsActivity> {

        interface Factory extends AndroidInjector.Factory<PaymentMethodsActivity> {
        }
    }
}
