/*
 * Declares an AndroidInjector for MyAddressesActivity under the LiveActivity annotation, with a
 * nested Factory that builds that injector from an activity instance.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindMyAddressesActivity {

    /**
     * The constructor is private and the class is abstract, so no instance of it can be made.
     */
    private ActivityBinder_BindMyAddressesActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyAddressesActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface MyAddressesActivitySubcomponent extends AndroidInjector<MyAddressesActivity> {

        interface Factory extends AndroidInjector.Factory<MyAddressesActivity> {
        }
    }
}
