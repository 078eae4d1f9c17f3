/*
 * Gives EditAccountFragment a generated, LiveFragment-scoped subcomponent so dagger.android can
 * inject it from the parent component's bindings.
 */
package com.oblera.android.smmx.di.user.account.edit

import com.oblera.android.smmx.account.fragment.EditAccountFragment
import com.oblera.android.smmx.di.scopes.LiveFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EditAccountBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindEditAccountFragment(): EditAccountFragment
}
