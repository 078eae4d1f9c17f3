/*
 * Declares a LiveFragment-scoped injector subcomponent for LoginFragment with a nested factory
 * type, plus an abstract method that takes that factory and returns it as
 * AndroidInjector.Factory<?>.
 */
package com.oblera.android.smmx.di.user.login;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.login.fragment.LoginFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class LoginBinder_BindLoginFragment {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private LoginBinder_BindLoginFragment() {}

    @LiveFragment
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        interface Factory extends AndroidInjector.Factory<LoginFragment> {
        }
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory factory);
}
