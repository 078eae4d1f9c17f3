/*
 * Registers three purchase-list fragments with dagger.android. Each gets its own generated
 * subcomponent under the LiveFragment scope. No modules are attached, so every binding these
 * fragments inject has to come from the parent component.
 */
package com.oblera.android.smmx.di.user.account.mypurchases

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesClosedFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesInProcessFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesReturnsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MyPurchasesBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMyPurchasesInProcessFragment(): MyPurchasesInProcessFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMyPurchasesClosedFragment(): MyPurchasesClosedFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMyPurchasesReturnsFragment(): MyPurchasesReturnsFragment
    
}
