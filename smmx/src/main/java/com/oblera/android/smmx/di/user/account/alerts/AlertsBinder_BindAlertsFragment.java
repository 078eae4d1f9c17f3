package com.oblera.android.smmx.di.user.account.alerts;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.account.fragment.AlertsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the AlertsFragment.
 */
public abstract class AlertsBinder_BindAlertsFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private AlertsBinder_BindAlertsFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AlertsFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the AlertsFragment.
     */
    @LiveFragment
    public interface AlertsFragmentSubcomponent extends AndroidInjector<AlertsFragment> {

        /**
         * AlertsFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<AlertsFragment> {

        }
    }
}
