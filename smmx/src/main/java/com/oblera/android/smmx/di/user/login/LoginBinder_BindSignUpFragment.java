/*
 * Declares a LiveFragment-scoped injector subcomponent for SignUpFragment with a nested factory
 * type, plus an abstract method that takes that factory and returns it as
 * AndroidInjector.Factory<?>.
 */
package com.oblera.android.smmx.di.user.login;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.login.fragment.SignUpFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class LoginBinder_BindSignUpFragment {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private LoginBinder_BindSignUpFragment() {}

    @LiveFragment
    public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
        interface Factory extends AndroidInjector.Factory<SignUpFragment> {
        }
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignUpFragmentSubcomponent.Factory factory);
}
