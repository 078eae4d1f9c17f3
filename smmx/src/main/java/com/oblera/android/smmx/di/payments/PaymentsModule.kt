/*
 * Provides PaymentsRoomDatabase through its build factory from a Context supplied by the graph;
 * the binding is unscoped, so each request calls build.
 */
package com.oblera.android.smmx.di.payments

import android.content.Context

import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase
import dagger.Module
import dagger.Provides

@Module
class PaymentsModule {

    @Provides
    fun providePaymentsRoomDatabase(context: Context) =
        PaymentsRoomDatabase.build(context)
}
