/*
 * Registers ProfileFragment with dagger.android under the @LiveFragment scope, adding no modules
 * of its own.
 */
package com.oblera.android.smmx.di.trust.profile

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.trust.fragment.ProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindProfileFragment(): ProfileFragment
}
