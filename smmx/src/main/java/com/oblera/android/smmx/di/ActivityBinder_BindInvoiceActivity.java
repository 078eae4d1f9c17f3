/*
 * Declares an AndroidInjector for InvoiceActivity, marked LiveActivity, whose Factory creates one
 * injector for each activity instance passed to create.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.InvoiceActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindInvoiceActivity {

    private ActivityBinder_BindInvoiceActivity() {
    }

    /**
     * Widens the InvoiceActivity Factory to AndroidInjector.Factory<?>, which compiles because
     * Factory extends AndroidInjector.Factory<InvoiceActivity>.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InvoiceActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface InvoiceActivitySubcomponent extends AndroidInjector<InvoiceActivity> {

        interface Factory extends AndroidInjector.Factory<InvoiceActivity> {
        }
    }
}
