/*
 * Declares four fragments to dagger.android. Each @ContributesAndroidInjector method makes Dagger
 * generate a subcomponent for that fragment type, and @LiveFragment is placed on it. Bindings
 * scoped with @LiveFragment are therefore shared only within one fragment instance's injection,
 * not across fragments.
 */
package com.oblera.android.smmx.di.shop

import com.oblera.android.smmx.ads.fragment.ShopAdsFragment
import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.shops.fragment.ShopAboutFragment
import com.oblera.android.smmx.shops.fragment.ShopDetailFragment
import com.oblera.android.smmx.shops.fragment.ShopPackDetailFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This Dagger module will instantiate Android components that will be available under the
 * Shops scope
 */

@Module
abstract class ShopsBinder {

    /**
     * No modules are listed for these subcomponents, so the fragments can only receive bindings
     * from the component that includes ShopsBinder.
     */
    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindShopDetailFragment(): ShopDetailFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindShopPackDetailFragment(): ShopPackDetailFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindShopAboutFragment(): ShopAboutFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindShopAdsFragment(): ShopAdsFragment
}
