/*
 * Has Dagger generate a subcomponent that injects CheckoutWebFragment under the LiveFragment
 * scope; the empty module list means its dependencies come from the parent component.
 */
package com.oblera.android.smmx.di.express

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.express.fragment.CheckoutWebFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CheckoutWebBinder {
    @ContributesAndroidInjector(modules = [])
    @LiveFragment
    abstract fun bindCheckoutWebFragment(): CheckoutWebFragment
}
