package com.oblera.android.smmx.di.user.account.myads;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.myads.fragment.PayExpiredAdDialogFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the PayExpiredAdDialogFragment.
 */
public abstract class MyAdsBinder_BindPayExpiredAdDialogFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyAdsBinder_BindPayExpiredAdDialogFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PayExpiredAdDialogFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the PayExpiredAdDialogFragment.
     */
    @LiveFragment
    public interface PayExpiredAdDialogFragmentSubcomponent extends AndroidInjector<PayExpiredAdDialogFragment> {

        /**
         * PayExpiredAdDialogFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<PayExpiredAdDialogFragment> {

        }
    }
}
