/*
 * Lets Dagger inject AboutFragment through a generated subcomponent carrying the LiveFragment
 * scope, one per injected fragment instance.
 */
package com.oblera.android.smmx.di.user.account.about

import com.oblera.android.smmx.account.fragment.AboutFragment
import com.oblera.android.smmx.di.scopes.LiveFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AboutBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindAboutFragment(): AboutFragment
}
