/*
 * Registers Dagger injectors for the five home-area fragments, each through its own generated
 * subcomponent that carries the LiveFragment annotation. A fragment's dependencies are resolved
 * inside that subcomponent, so objects scoped there belong to one fragment instance's graph and
 * sibling fragments do not share them.
 */
package com.oblera.android.smmx.di.home

import com.oblera.android.smmx.account.fragment.AccountFragment
import com.oblera.android.smmx.ads.fragment.AdsFragment
import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment
import com.oblera.android.smmx.home.fragment.HomeFragment
import com.oblera.android.smmx.messaging.MessagingInboxFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HomeBinder {

    @ContributesAndroidInjector
    @LiveFragment
    abstract fun bindHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    @LiveFragment
    abstract fun bindAdsFragment(): AdsFragment

    @ContributesAndroidInjector
    @LiveFragment
    abstract fun bindFavoriteAdsFragment(): FavoriteAdsFragment

    @ContributesAndroidInjector
    @LiveFragment
    abstract fun bindMessagingInboxFragment(): MessagingInboxFragment

    @ContributesAndroidInjector
    @LiveFragment
    abstract fun bindAccountFragment(): AccountFragment
}
