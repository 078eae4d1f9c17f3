/*
 * Registers MyAddressesFragment, taken from the payment-and-delivery package, for dagger.android
 * injection through a generated LiveFragment-scoped subcomponent.
 */
package com.oblera.android.smmx.di.user.account.myaddresses

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MyAddressesFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MyAddressesBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMyAddressesFragment(): MyAddressesFragment
}
