/*
 * Registers four sales fragments with dagger.android: three list fragments for sales at different
 * stages, plus the pickup-scheduling screen. Each receives a separate generated subcomponent
 * carrying the LiveFragment scope. LiveFragment-scoped objects are therefore shared only inside
 * one injected fragment and never between these four.
 */
package com.oblera.android.smmx.di.user.account.mysales

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesClosedFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesInProcessFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesToBeConfirmedFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.SchedulePickupFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MySalesBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMySalesToBeConfirmedFragment(): MySalesToBeConfirmedFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMySalesInProcessFragment(): MySalesInProcessFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMySalesClosedFragment(): MySalesClosedFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindSchedulePickupFragment(): SchedulePickupFragment
}
