/*
 * Declares an AndroidInjector for ProfileActivity, marked LiveActivity, and exposes its Factory as
 * the general AndroidInjector.Factory type.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.trust.activity.ProfileActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindProfileActivity {

    private ActivityBinder_BindProfileActivity() {}

    /**
     * This bodiless abstract method has no meaning beyond widening its parameter type to its
     * return type.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ProfileActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

        interface Factory extends AndroidInjector.Factory<ProfileActivity> {
        }
    }
}
