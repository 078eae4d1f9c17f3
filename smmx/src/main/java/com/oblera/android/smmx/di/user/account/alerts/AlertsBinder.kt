/*
 * Registers AlertsFragment with dagger.android so that it is injected through its own generated
 * subcomponent with the LiveFragment scope.
 */
package com.oblera.android.smmx.di.user.account.alerts

import com.oblera.android.smmx.account.fragment.AlertsFragment
import com.oblera.android.smmx.di.scopes.LiveFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AlertsBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindAlertsFragment(): AlertsFragment
}
