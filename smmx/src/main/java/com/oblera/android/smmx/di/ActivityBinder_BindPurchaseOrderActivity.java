/*
 * Declares an AndroidInjector for PurchaseOrderActivity, marked LiveActivity; calling create on
 * its Factory with the activity returns the injector for it.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.PurchaseOrderActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindPurchaseOrderActivity {

    private ActivityBinder_BindPurchaseOrderActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PurchaseOrderActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface PurchaseOrderActivitySubcomponent extends AndroidInjector<PurchaseOrderActivity> {
        /**
         * It is nested inside the subcomponent interface, so it is implicitly public and static.
         */
        interface Factory extends AndroidInjector.Factory<PurchaseOrderActivity> {
        }
    }
}
