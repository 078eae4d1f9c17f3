/*
 * Declares a Dagger module whose generated subcomponent injects PaymentMethodsFragment under the
 * LiveFragment scope, with no fragment-specific modules listed.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.payments.fragment.PaymentMethodsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PaymentMethodsBinder {

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindPaymentMethodsFragment(): PaymentMethodsFragment
}
