/*
 * Groups the Dagger injectors for five payment fragments. Each abstract method makes Dagger
 * generate its own subcomponent with the LiveFragment scope. As a result, the fragments share no
 * scoped instances with each other.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.payments.fragment.PremiumProductsEditAdFragment
import com.oblera.android.smmx.payments.fragment.PremiumProductsFragment
import com.oblera.android.smmx.payments.fragment.PremiumProductsMyAccountFragment
import com.oblera.android.smmx.payments.fragment.PremiumProductsUnpaidAdFragment
import com.oblera.android.smmx.payments.fragment.TokensPackagesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors for the premium product fragments.
 */
@Module
abstract class PremiumProductsBinder {

    /**
     * Only the return type decides which fragment gets injected. The method name does not change
     * the binding.
     */
    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPremiumProductsFragment(): PremiumProductsFragment

    /**
     * Across the installed modules, each fragment type may have only one such method, or Dagger
     * reports a duplicate binding.
     */
    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPremiumProductsUnpaidAdFragment(): PremiumProductsUnpaidAdFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPremiumProductsEditAdFragment(): PremiumProductsEditAdFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPremiumProductsMyAccountFragment(): PremiumProductsMyAccountFragment

    /**
     * The method name says tokens, while the bound type is TokensPackagesFragment.
     */
    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPremiumProductsTokensFragment(): TokensPackagesFragment
}
