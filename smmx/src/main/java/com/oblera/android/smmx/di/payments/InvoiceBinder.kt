/*
 * Declares a Dagger module whose generated subcomponent injects InvoiceFragment under the
 * LiveFragment scope and installs InvoiceModule to supply that fragment's bindings.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.payments.fragment.InvoiceFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InvoiceBinder {

    @LiveFragment
    @ContributesAndroidInjector(modules = [InvoiceModule::class])
    abstract fun bindInvoiceFragment(): InvoiceFragment
}
