/*
 * Declares an AndroidInjector for PurchaseOrderDetailsActivity, marked LiveActivity, with a nested
 * Factory that builds that injector from the activity instance.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.PurchaseOrderDetailsActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindPurchaseOrderDetailsActivity {

    private ActivityBinder_BindPurchaseOrderDetailsActivity() {
    }

    /**
     * Returns the PurchaseOrderDetails Factory as AndroidInjector.Factory<?>, which is allowed
     * because the former extends the latter.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PurchaseOrderDetailsActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface PurchaseOrderDetailsActivitySubcomponent extends AndroidInjector<PurchaseOrderDetailsActivity> {

        interface Factory extends AndroidInjector.Factory<PurchaseOrderDetailsActivity> {
        }
    }
}
