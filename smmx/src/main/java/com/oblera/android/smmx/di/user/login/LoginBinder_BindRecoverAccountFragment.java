/*
 * Declares a LiveFragment-scoped injector subcomponent for RecoverAccountFragment with a nested
 * factory type, plus an abstract method that takes that factory and returns it as
 * AndroidInjector.Factory<?>.
 */
package com.oblera.android.smmx.di.user.login;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.login.fragment.RecoverAccountFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class LoginBinder_BindRecoverAccountFragment {
    /**
     * The private constructor keeps this holder class from being instantiated, so only its nested
     * types and signature are used.
     */
    private LoginBinder_BindRecoverAccountFragment() {}

    @LiveFragment
    public interface RecoverAccountFragmentSubcomponent extends AndroidInjector<RecoverAccountFragment> {
        interface Factory extends AndroidInjector.Factory<RecoverAccountFragment> {
        }
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecoverAccountFragmentSubcomponent.Factory factory);
}
