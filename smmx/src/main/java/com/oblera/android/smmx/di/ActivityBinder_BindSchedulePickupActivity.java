/*
 * Declares an AndroidInjector for SchedulePickupActivity, marked LiveActivity, whose Factory turns
 * one activity instance into the injector whose inject call supplies dependencies.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.activity.SchedulePickupActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindSchedulePickupActivity {

    /**
     * The constructor is private on an abstract class, so no instance of it can ever exist.
     */
    private ActivityBinder_BindSchedulePickupActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SchedulePickupActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface SchedulePickupActivitySubcomponent extends AndroidInjector<SchedulePickupActivity> {

        interface Factory extends AndroidInjector.Factory<SchedulePickupActivity> {
        }
    }
}
