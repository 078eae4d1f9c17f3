package com.oblera.android.smmx.di.user.account.myads;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the SelectAdsFragment.
 */
public abstract class MyAdsBinder_BindSelectAdsFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyAdsBinder_BindSelectAdsFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SelectAdsFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the SelectAdsFragment.
     */
    @LiveFragment
    public interface SelectAdsFragmentSubcomponent extends AndroidInjector<SelectAdsFragment> {

        /**
         * SelectAdsFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<SelectAdsFragment> {

        }
    }
}
