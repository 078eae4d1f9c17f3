/*
 * Declares a Dagger module whose generated subcomponent injects CoinsPackagesFragment under the
 * LiveFragment scope, adding no extra modules.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.payments.fragment.CoinsPackagesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CoinsBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindCoinsPackagesFragment(): CoinsPackagesFragment
}
