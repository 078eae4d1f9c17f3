/*
 * Declares an AndroidInjector for MyPurchasesActivity, marked LiveActivity, whose Factory creates
 * the injector that performs member injection on one MyPurchasesActivity.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindMyPurchasesActivity {

    private ActivityBinder_BindMyPurchasesActivity() {
    }

    /**
     * Abstract and bodiless, it states only that the MyPurchases Factory serves as an
     * AndroidInjector.Factory.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyPurchasesActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface MyPurchasesActivitySubcomponent extends AndroidInjector<MyPurchasesActivity> {

        interface Factory extends AndroidInjector.Factory<MyPurchasesActivity> {
        }
    }
}
