package com.oblera.android.smmx.di.user.account.mypurchases;

import dagger.android.AndroidInjector;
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
    public interface MyPurchasesInProcessFragmentSubcomponent
            extends AndroidInjector<Object> {

        /**
         * Accepts any Object, so the subcomponent performs no compile-time check of the target
         * type it injects.
         */
        @Override
        void inject(Object instance);

        /**
         * MyPurchasesInProcessFragmentSubcomponent generator.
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
