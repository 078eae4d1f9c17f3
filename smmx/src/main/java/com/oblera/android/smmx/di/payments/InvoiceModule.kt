/*
 * Builds the invoice feature's object graph for Dagger. Retrofit yields the invoice HTTP service
 * and its remote data source, the payments Room database yields the DAO and its local data source,
 * and InvoiceRepository combines the two sources. That repository, paired with a Scheduler, backs
 * four use cases that get, post, delete and update invoice data. Retrofit, Scheduler and
 * PaymentsRoomDatabase must be bound elsewhere in the graph. No provider here is scoped, so Dagger
 * rebuilds the chain on every request.
 */
package com.oblera.android.smmx.di.payments

import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.payments.products.premium.data.room.PaymentsRoomDatabase
import com.oblera.android.payments.shopping.invoice.data.InvoiceRepository
import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceRemoteDataSource
import com.oblera.android.payments.shopping.invoice.data.datasource.remote.InvoiceRetrofitService
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceDao
import com.oblera.android.payments.shopping.invoice.data.datasource.room.InvoiceRoomDataSource
import com.oblera.android.payments.shopping.invoice.domain.DeleteInvoiceDataUseCase
import com.oblera.android.payments.shopping.invoice.domain.GetInvoiceDataUseCase
import com.oblera.android.payments.shopping.invoice.domain.PostInvoiceDataUseCase
import com.oblera.android.payments.shopping.invoice.domain.UpdateInvoiceDataUseCase
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class InvoiceModule {

    /**
     * Retrofit.create builds a runtime implementation of the service interface, using the base URL
     * and converters configured on the injected Retrofit.
     */
    @Provides
    fun provideInvoiceRetrofitService(retrofit: Retrofit): InvoiceRetrofitService =
        retrofit.create(InvoiceRetrofitService::class.java)

    @Provides
    fun provideInvoiceRemoteDataSource(invoiceRetrofitService: InvoiceRetrofitService) =
        InvoiceRemoteDataSource(invoiceRetrofitService)

    /**
     * The DAO is taken from whichever PaymentsRoomDatabase the graph supplies, such as the one
     * PaymentsModule builds, rather than being built here.
     */
    @Provides
    fun provideInvoiceDao(paymentsRoomDatabase: PaymentsRoomDatabase): InvoiceDao =
        paymentsRoomDatabase.invoiceDao()

    @Provides
    fun provideInvoiceRoomDataSource(invoiceDao: InvoiceDao) =
        InvoiceRoomDataSource(invoiceDao)

    /**
     * Because this binding is unscoped, two use cases injected into the same fragment each receive
     * their own repository.
     */
    @Provides
    fun provideInvoiceRepository(
        invoiceRemoteDataSource: InvoiceRemoteDataSource,
        invoiceRoomDataSource: InvoiceRoomDataSource
    ) = InvoiceRepository(invoiceRemoteDataSource, invoiceRoomDataSource)

    @Provides
    fun provideGetInvoiceDataUseCase(
        invoiceDataRepository: InvoiceRepository,
        scheduler: Scheduler
    ) = GetInvoiceDataUseCase(invoiceDataRepository, scheduler)

    @Provides
    fun providePostInvoiceDataUseCase(
        invoiceDataRepository: InvoiceRepository,
        scheduler: Scheduler
    ) = PostInvoiceDataUseCase(invoiceDataRepository, scheduler)

    @Provides
    fun provideDeleteInvoiceDataUseCase(
        invoiceDataRepository: InvoiceRepository,
        scheduler: Scheduler
    ) = DeleteInvoiceDataUseCase(invoiceDataRepository, scheduler)

    @Provides
    fun provideUpdateInvoiceDataUseCase(
        invoiceDataRepository: InvoiceRepository,
        scheduler: Scheduler
    ) = UpdateInvoiceDataUseCase(invoiceDataRepository, scheduler)
}
