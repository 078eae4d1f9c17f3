package com.oblera.android.smmx.di.user.account.myads;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the AdStatisticsFragment.
 */
public abstract class MyAdsBinder_BindAdStatisticsFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyAdsBinder_BindAdStatisticsFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AdStatisticsFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the AdStatisticsFragment.
     */
    @LiveFragment
    public interface AdStatisticsFragmentSubcomponent extends AndroidInjector<AdStatisticsFragment> {

        /**
         * AdStatisticsFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<AdStatisticsFragment> {

        }
    }
}
