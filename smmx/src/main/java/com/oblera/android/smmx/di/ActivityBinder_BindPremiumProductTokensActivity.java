/*
 * Declares an AndroidInjector for TokensPackagesActivity, marked LiveActivity, whose Factory
 * creates the injector for a given TokensPackagesActivity.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.activity.TokensPackagesActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindPremiumProductTokensActivity {

    private ActivityBinder_BindPremiumProductTokensActivity() {
    }

    /**
     * Takes the TokensPackagesActivity Factory and returns it typed only as
     * AndroidInjector.Factory<?>, so callers see none of its activity type.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TokensPackagesActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface TokensPackagesActivitySubcomponent extends AndroidInjector<TokensPackagesActivity> {

        interface Factory extends AndroidInjector.Factory<TokensPackagesActivity> {
        }
    }
}
