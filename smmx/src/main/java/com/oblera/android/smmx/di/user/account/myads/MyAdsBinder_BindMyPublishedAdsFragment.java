package com.oblera.android.smmx.di.user.account.myads;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the MyPublishedAdsFragment.
 */
public abstract class MyAdsBinder_BindMyPublishedAdsFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyAdsBinder_BindMyPublishedAdsFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyPublishedAdsFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the MyPublishedAdsFragment.
     */
    @LiveFragment
    public interface MyPublishedAdsFragmentSubcomponent extends AndroidInjector<MyPublishedAdsFragment> {

        /**
         * MyPublishedAdsFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<MyPublishedAdsFragment> {

        }
    }
}
