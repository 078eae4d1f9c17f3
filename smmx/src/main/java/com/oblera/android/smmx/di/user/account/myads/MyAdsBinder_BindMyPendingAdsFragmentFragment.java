package com.oblera.android.smmx.di.user.account.myads;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the MyPendingAdsFragment.
 */
public abstract class MyAdsBinder_BindMyPendingAdsFragmentFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyAdsBinder_BindMyPendingAdsFragmentFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyPendingAdsFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the MyPendingAdsFragment.
     */
    @LiveFragment
    public interface MyPendingAdsFragmentSubcomponent extends AndroidInjector<MyPendingAdsFragment> {

        /**
         * MyPendingAdsFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<MyPendingAdsFragment> {

        }
    }
}
