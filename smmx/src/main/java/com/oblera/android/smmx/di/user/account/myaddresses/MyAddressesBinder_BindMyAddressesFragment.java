package com.oblera.android.smmx.di.user.account.myaddresses;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the MyAddressesFragment.
 */
public abstract class MyAddressesBinder_BindMyAddressesFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyAddressesBinder_BindMyAddressesFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyAddressesFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the MyAddressesFragment.
     */
    @LiveFragment
    public interface MyAddressesFragmentSubcomponent extends AndroidInjector<Object> {

        /**
         * Accepts any Object, so the subcomponent performs no compile-time check of the target
         * type it injects.
         */
        @Override
        void inject(Object instance);

        /**
         * MyAddressesFragmentSubcomponent generator.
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
