/*
 * Declares an AndroidInjector for NavigationActivity, marked LiveActivity; calling create on its
 * Factory yields the injector whose inject call supplies the activity's dependencies.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.navigation.activity.NavigationActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindNavigationActivity {

    private ActivityBinder_BindNavigationActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            NavigationActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface NavigationActivitySubcomponent extends AndroidInjector<NavigationActivity> {
        /**
         * It is nested in an interface, so it is implicitly public and static.
         */
        interface Factory extends AndroidInjector.Factory<NavigationActivity> {
        }
    }
}
