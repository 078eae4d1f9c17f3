/*
 * Declares an AndroidInjector for PackingGuideActivity, marked LiveActivity, whose Factory builds
 * that injector from the activity instance.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.activity.PackingGuideActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindPackingGuideActivity {

    private ActivityBinder_BindPackingGuideActivity() {
    }

    /**
     * Needs no body, because it states only that the PackingGuide Factory fulfils
     * AndroidInjector.Factory<?>.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PackingGuideActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface PackingGuideActivitySubcomponent extends AndroidInjector<PackingGuideActivity> {

        interface Factory extends AndroidInjector.Factory<PackingGuideActivity> {
        }
    }
}
