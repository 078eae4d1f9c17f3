package com.oblera.android.smmx.di.user.account.myads;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the MyExpiredAdsFragment.
 */
public abstract class MyAdsBinder_BindMyExpiredAdsFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyAdsBinder_BindMyExpiredAdsFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyExpiredAdsFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the MyExpiredAdsFragment.
     */
    @LiveFragment
    public interface MyExpiredAdsFragmentSubcomponent extends AndroidInjector<MyExpiredAdsFragment> {

        /**
         * MyExpiredAdsFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<MyExpiredAdsFragment> {

        }
    }
}
