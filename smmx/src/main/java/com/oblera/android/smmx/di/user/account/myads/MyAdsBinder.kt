/*
 * Registers eight fragments around the user's ads with dagger.android. Dagger's annotation
 * processor reads each abstract method and generates a separate subcomponent for that fragment,
 * scoped LiveFragment. As a result, a LiveFragment-scoped object is shared only within one
 * injected fragment, never across these fragments. The annotations attach no modules, so each
 * fragment can receive only bindings its parent component already provides.
 */
package com.oblera.android.smmx.di.user.account.myads

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.myads.fragment.AdStatisticsFragment
import com.oblera.android.smmx.myads.fragment.DeleteAdFragment
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment
import com.oblera.android.smmx.myads.fragment.PayExpiredAdDialogFragment
import com.oblera.android.smmx.payments.fragment.SelectAdsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MyAdsBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMyPublishedAdsFragment(): MyPublishedAdsFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMyPendingAdsFragmentFragment(): MyPendingAdsFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMyExpiredAdsFragment(): MyExpiredAdsFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMyUnpaidAdsFragment(): MyUnpaidAdsFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindDeleteAdFragment(): DeleteAdFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindAdStatisticsFragment(): AdStatisticsFragment

    /**
     * This fragment comes from the payments package but is registered here with the ad fragments,
     * so it gets its bindings from the same parent component.
     */
    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindSelectAdsFragment(): SelectAdsFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPayExpiredAdDialogFragment(): PayExpiredAdDialogFragment
}
