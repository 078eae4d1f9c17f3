/*
 * Registers MyCoinsFragment and TokensFragment for Dagger's Android injection, so each one gets a
 * generated subcomponent that carries the LiveFragment scope when it is injected.
 */
package com.oblera.android.smmx.di.user.account.wallet

import com.oblera.android.smmx.account.fragment.MyCoinsFragment
import com.oblera.android.smmx.account.fragment.TokensFragment
import com.oblera.android.smmx.di.scopes.LiveFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WalletBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindMyCoinsFragment() : MyCoinsFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindTokensFragment(): TokensFragment

}
