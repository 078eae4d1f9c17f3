package com.oblera.android.smmx.di.user.account.mypurchases;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesClosedFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the MyPurchasesClosedFragment.
 */
public abstract class MyPurchasesBinder_BindMyPurchasesClosedFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyPurchasesBinder_BindMyPurchasesClosedFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyPurchasesClosedFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the MyPurchasesClosedFragment.
     */
    @LiveFragment
    public interface MyPurchasesClosedFragmentSubcomponent extends AndroidInjector<MyPurchasesClosedFragment> {

        /**
         * MyPurchasesClosedFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<MyPurchasesClosedFragment> {

        }
    }
}
