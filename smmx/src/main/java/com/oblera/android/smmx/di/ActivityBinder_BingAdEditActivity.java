/*
 * Declares an AndroidInjector for AdEditActivity, marked LiveActivity, and binds its Factory as
 * the general AndroidInjector.Factory.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.adinsert.activity.AdEditActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BingAdEditActivity {

    private ActivityBinder_BingAdEditActivity() {
    }

    /**
     * Takes the AdEditActivity Factory, so the injector built from it serves AdEditActivity only.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdEditActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface AdEditActivitySubcomponent extends AndroidInjector<AdEditActivity> {

        interface Factory extends AndroidInjector.Factory<AdEditActivity> {
        }
    }
}
