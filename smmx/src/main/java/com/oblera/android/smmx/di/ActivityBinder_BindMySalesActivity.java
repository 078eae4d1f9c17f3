/*
 * Declares an AndroidInjector for MySalesActivity, marked LiveActivity, with a nested Factory that
 * returns it for a given activity.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindMySalesActivity {

    // Don't do instantiate this class
    private ActivityBinder_BindMySalesActivity() {
    }

    /**
     * Package-private abstract method whose parameter is the subtype and whose return type is the
     * wildcard supertype.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MySalesActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface MySalesActivitySubcomponent extends AndroidInjector<MySalesActivity> {

        interface Factory extends AndroidInjector.Factory<MySalesActivity> {
        }
    }
}
