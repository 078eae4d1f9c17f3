package com.oblera.android.smmx.di.user.account.myads;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the MyUnpaidAdsFragment.
 */
public abstract class MyAdsBinder_BindMyUnpaidAdsFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyAdsBinder_BindMyUnpaidAdsFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyUnpaidAdsFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the MyUnpaidAdsFragment.
     */
    @LiveFragment
    public interface MyUnpaidAdsFragmentSubcomponent extends AndroidInjector<MyUnpaidAdsFragment> {

        /**
         * MyUnpaidAdsFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<MyUnpaidAdsFragment> {

        }
    }
}
