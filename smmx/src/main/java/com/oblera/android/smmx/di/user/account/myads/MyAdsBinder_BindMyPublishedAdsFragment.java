package com.oblera.android.smmx.di.user.account.myads;

import dagger.android.AndroidInjector;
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
    public interface MyPublishedAdsFragmentSubcomponent
            extends AndroidInjector<Object> {

        /**
         * Accepts any Object, so the subcomponent performs no compile-time check of the target
         * type it injects.
         */
        @Override
        void inject(Object instance);

        /**
         * MyPublishedAdsFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<Object> {

            /**
             * Builds the per-instance injector; objects it creates share the LiveFragment scope of
             * this subcomponent.
             */
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
