/*
 * Declares an AndroidInjector for LoginActivity, marked LiveActivity, whose Factory takes the
 * activity in create and returns the injector that fills its fields.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.login.activity.LoginActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindLoginActivity {

    private ActivityBinder_BindLoginActivity() {
    }

    /**
     * Exposes the LoginActivity Factory under the wildcard AndroidInjector.Factory type.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
