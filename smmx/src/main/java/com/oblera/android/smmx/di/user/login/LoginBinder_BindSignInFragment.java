/*
 * Declares a LiveFragment-scoped injector subcomponent for SignInFragment with a nested factory
 * type, plus an abstract method that takes that factory and returns it as
 * AndroidInjector.Factory<?>.
 */
package com.oblera.android.smmx.di.user.login;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.login.fragment.SignInFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class LoginBinder_BindSignInFragment {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private LoginBinder_BindSignInFragment() {}

    @LiveFragment
    public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
        interface Factory extends AndroidInjector.Factory<SignInFragment> {
        }
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInFragmentSubcomponent.Factory factory);
}
