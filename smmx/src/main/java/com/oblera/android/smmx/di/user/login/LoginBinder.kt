/*
 * Registers the four login-flow fragments for Dagger's Android injection. Each abstract method
 * makes Dagger generate a subcomponent for that fragment type, and its LiveFragment annotation
 * becomes that subcomponent's scope, so LiveFragment-scoped bindings last for one fragment's
 * injector.
 */
package com.oblera.android.smmx.di.user.login

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.login.fragment.LoginFragment
import com.oblera.android.smmx.login.fragment.RecoverAccountFragment
import com.oblera.android.smmx.login.fragment.SignInFragment
import com.oblera.android.smmx.login.fragment.SignUpFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindLoginFragment() : LoginFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindSignInFragment() : SignInFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindSignUpFragment() : SignUpFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindRecoverAccountFragment() : RecoverAccountFragment

}
