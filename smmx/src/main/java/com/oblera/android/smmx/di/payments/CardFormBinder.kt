/*
 * Dagger reads this abstract module at build time. It generates the injector only when a component
 * includes this module.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.payments.fragment.CardFormFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates a subcomponent so CardFormFragment can be injected.
 */
@Module
abstract class CardFormBinder {

    /**
     * The scope goes on the generated subcomponent, so scoped bindings are shared only within one
     * fragment's injection.
     */
    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindCardFormFragment(): CardFormFragment
}
