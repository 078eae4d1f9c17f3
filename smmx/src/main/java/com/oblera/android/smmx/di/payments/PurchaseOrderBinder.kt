/*
 * Registers three payment fragments for injection. Each one gets its own generated subcomponent,
 * which carries the LiveFragment scope.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.payments.fragment.ConfirmationOrderDialogFragment
import com.oblera.android.smmx.payments.fragment.PurchaseOrderDetailsFragment
import com.oblera.android.smmx.payments.fragment.PurchaseOrderFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PurchaseOrderBinder {
    @LiveFragment
    @ContributesAndroidInjector()
    abstract fun bindPurchaseOrderFragment(): PurchaseOrderFragment

    /**
     * Only this fragment's subcomponent installs ShoppingModule; the other two add no modules of
     * their own.
     */
    @LiveFragment
    @ContributesAndroidInjector(modules = [ShoppingModule::class])
    abstract fun bindPurchaseOrderDetailsFragment(): PurchaseOrderDetailsFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindConfirmationOrderDialogFragment(): ConfirmationOrderDialogFragment
}
