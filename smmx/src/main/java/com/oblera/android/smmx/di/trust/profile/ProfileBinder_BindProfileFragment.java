package com.oblera.android.smmx.di.trust.profile;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.trust.fragment.ProfileFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

/**
 * A binding module for Dagger, it binds the injector factory of the profile fragment subcomponent.
 */
public abstract class ProfileBinder_BindProfileFragment {
    /**
     * The private constructor keeps this holder from being instantiated, so it only carries the
     * binding declaration and the nested subcomponent types.
     */
    private ProfileBinder_BindProfileFragment() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

    /**
     * Objects bound in this scope live as long as the profile fragment subcomponent, not the
     * application graph.
     */
    @LiveFragment
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        interface Factory extends AndroidInjector.Factory<ProfileFragment> {
        }
    }
}
