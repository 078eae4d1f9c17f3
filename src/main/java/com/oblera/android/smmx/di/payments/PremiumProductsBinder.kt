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
 * Injectors for the premium product fragments; only some of them install PremiumProductsModule.
 */
@Module
abstract class PremiumProductsBinder {

    /**
     * PremiumProductsModule bindings are available to this fragment's subcomponent.
     */
    @LiveFragment
    @ContributesAndroidInjector(modules = [PremiumProductsModule::class])
    abstract fun bindPremiumProductsFragment(): PremiumProductsFragment

    /**
     * Has no PremiumProductsModule, so any dependency from it would fail to resolve here.
     */
    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPremiumProductsUnpaidAdFragment(): PremiumProductsUnpaidAdFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPremiumProductsEditAdFragment(): PremiumProductsEditAdFragment

    /**
     * Installs PremiumProductsModule in a separate subcomponent, so instances are not shared with
     * PremiumProductsFragment.
     */
    @LiveFragment
    @ContributesAndroidInjector(modules = [PremiumProductsModule::class])
    abstract fun bindPremiumProductsMyAccountFragment(): PremiumProductsMyAccountFragment

    /**
     * The method name says tokens, while the bound type is TokensPackagesFragment.
     */
    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPremiumProductsTokensFragment(): TokensPackagesFragment
}
