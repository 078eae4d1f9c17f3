package com.oblera.android.smmx.di.user.account.myads;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the DeleteAdFragment.
 */
public abstract class MyAdsBinder_BindDeleteAdFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private MyAdsBinder_BindDeleteAdFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DeleteAdFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the DeleteAdFragment.
     */
    @LiveFragment
    public interface DeleteAdFragmentSubcomponent extends AndroidInjector<DeleteAdFragment> {

        /**
         * DeleteAdFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<DeleteAdFragment> {

        }
    }
}
