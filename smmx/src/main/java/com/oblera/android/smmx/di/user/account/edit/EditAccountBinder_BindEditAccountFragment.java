package com.oblera.android.smmx.di.user.account.edit;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.account.fragment.EditAccountFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the EditAccountFragment.
 */
public abstract class EditAccountBinder_BindEditAccountFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private EditAccountBinder_BindEditAccountFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditAccountFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the EditAccountFragment.
     */
    @LiveFragment
    public interface EditAccountFragmentSubcomponent extends AndroidInjector<EditAccountFragment> {

        /**
         * EditAccountFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<EditAccountFragment> {

        }
    }
}
