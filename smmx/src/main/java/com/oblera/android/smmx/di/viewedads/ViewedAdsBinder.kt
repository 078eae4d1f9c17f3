/*
 * Has Dagger generate an Android injector subcomponent for ViewedAdsFragment, carrying the
 * LiveFragment annotation, so that fragment can receive injected members.
 */
package com.oblera.android.smmx.di.viewedads

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.viewedads.fragment.ViewedAdsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ViewedAdsBinder {
    /**
     * Viewed Ads
     */
    @ContributesAndroidInjector()
    @LiveFragment
    abstract fun bindViewedFragment(): ViewedAdsFragment
}
