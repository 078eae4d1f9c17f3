package com.oblera.android.smmx.di.payments

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.payments.fragment.CardFormFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates a subcomponent so CardFormFragment can be injected, with CardFormModule bindings
 * available only inside it.
 */
@Module
abstract class CardFormBinder {

    @LiveFragment
    @ContributesAndroidInjector(modules = [CardFormModule::class])
    abstract fun bindCardFormFragment(): CardFormFragment
}
