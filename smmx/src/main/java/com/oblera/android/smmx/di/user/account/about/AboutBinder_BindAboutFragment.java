package com.oblera.android.smmx.di.user.account.about;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.account.fragment.AboutFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * Binds the dependencies for the injection of the AboutFragment.
 */
public abstract class AboutBinder_BindAboutFragment {

    /**
     * Private constructor, so this holder is never instantiated; it only carries the binding
     * method and the subcomponent declaration.
     */
    private AboutBinder_BindAboutFragment() {
    }

    /**
     * Binds the injector factory.
     *
     * @param builder factory builder.
     * @return the factory for this class.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AboutFragmentSubcomponent.Factory builder);

    /**
     * Injector subcomponent for the AboutFragment.
     */
    @LiveFragment
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {

        /**
         * AboutFragmentSubcomponent generator.
         */
        interface Factory extends AndroidInjector.Factory<AboutFragment> {

        }
    }
}
