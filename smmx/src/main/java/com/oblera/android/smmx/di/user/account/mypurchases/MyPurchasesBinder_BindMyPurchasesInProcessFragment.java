package com.oblera.android.smmx.di.user.account.mypurchases;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesInProcessFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the MyPurchasesInProcessFragment.
 */
public abstract class MyPurchasesBinder_BindMyPurchasesInProcessFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyPurchasesBinder_BindMyPurchasesInProcessFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyPurchasesInProcessFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the MyPurchasesInProcessFragment.
     */
    @LiveFragment
    public interface MyPurchasesInProcessFragmentSubcomponent extends AndroidInjector<MyPurchasesInProcessFragment> {

        /**
         * MyPurchasesInProcessFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<MyPurchasesInProcessFragment> {

        }
    }
}
