package com.oblera.android.smmx.di.user.account.myaddresses;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyAddressesFragment;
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
    public interface MyAddressesFragmentSubcomponent extends AndroidInjector<MyAddressesFragment> {

        /**
         * MyAddressesFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<MyAddressesFragment> {

        }
    }
}
