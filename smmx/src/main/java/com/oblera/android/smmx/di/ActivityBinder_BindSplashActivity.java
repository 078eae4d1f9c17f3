/*
 * Declares an AndroidInjector for SplashActivity, marked LiveActivity, whose Factory makes one
 * injector for each activity instance.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.splash.activity.SplashActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindSplashActivity {

    private ActivityBinder_BindSplashActivity() {
    }

    /**
     * States only that the Splash Factory serves as an AndroidInjector.Factory<?>, so it needs no
     * body.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SplashActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
