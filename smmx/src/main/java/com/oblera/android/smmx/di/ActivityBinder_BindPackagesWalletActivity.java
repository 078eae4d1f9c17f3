/*
 * Declares an AndroidInjector for WalletActivity, marked LiveActivity, and binds its Factory as
 * the general AndroidInjector.Factory.
 */
package com.oblera.android.smmx.di;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.account.activity.WalletActivity;
import com.oblera.android.smmx.di.scopes.LiveActivity;

public abstract class ActivityBinder_BindPackagesWalletActivity {

    private ActivityBinder_BindPackagesWalletActivity() {
    }

    /**
     * Takes the WalletActivity Factory, so the injector it produces serves WalletActivity only.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WalletActivitySubcomponent.Factory builder);

    @LiveActivity
    public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
        interface Factory extends AndroidInjector.Factory<WalletActivity> {
        }
    }
}
