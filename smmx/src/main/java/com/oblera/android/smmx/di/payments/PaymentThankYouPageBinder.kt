/*
 * Declares a Dagger module whose generated subcomponent injects PaymentThankYouPageFragment under
 * the LiveFragment scope, without extra fragment-specific modules.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.payments.fragment.PaymentThankYouPageFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaymentThankYouPageBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPaymentThankYouPageFragment(): PaymentThankYouPageFragment
}
