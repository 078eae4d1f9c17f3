/*
 * Declares an AndroidInjector for SomethingWentWrongActivity, marked LiveActivity, together with a
 * Factory whose create call returns the injector for that activity.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.activity.SomethingWentWrongActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindSomethingWentWrongActivity {

    private ActivityBinder_BindSomethingWentWrongActivity() {
    }

    /**
     * The parameter extends AndroidInjector.Factory<SomethingWentWrongActivity>, so it can be
     * returned as the wildcard type.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SomethingWentWrongActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface SomethingWentWrongActivitySubcomponent extends AndroidInjector<SomethingWentWrongActivity> {

        interface Factory extends AndroidInjector.Factory<SomethingWentWrongActivity> {
        }
    }
}
