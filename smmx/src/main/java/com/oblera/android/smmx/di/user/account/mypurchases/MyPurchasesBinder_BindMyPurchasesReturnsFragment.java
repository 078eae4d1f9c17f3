package com.oblera.android.smmx.di.user.account.mypurchases;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesReturnsFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the MyPurchasesReturnsFragment.
 */
public abstract class MyPurchasesBinder_BindMyPurchasesReturnsFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyPurchasesBinder_BindMyPurchasesReturnsFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MyPurchasesReturnsFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the MyPurchasesReturnsFragment.
     */
    @LiveFragment
    public interface MyPurchasesReturnsFragmentSubcomponent extends AndroidInjector<MyPurchasesReturnsFragment> {

        /**
         * MyPurchasesReturnsFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<MyPurchasesReturnsFragment> {

        }
    }
}
