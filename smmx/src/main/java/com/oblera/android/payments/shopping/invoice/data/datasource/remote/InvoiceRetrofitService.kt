/*
 * Declares the Retrofit calls for one account's invoice data, all on the same path. GET reads it,
 * while PATCH and POST send an InvoiceDataRequest.
 */
package com.oblera.android.payments.shopping.invoice.data.datasource.remote

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * These private aliases only label String parameters and add no type checking.
 */
private typealias Authorization = String

private typealias AccountId = String

interface InvoiceRetrofitService {

    /**
     * The token is sent in the Authorization header exactly as given. Retrofit's Path is fully
     * qualified because the local Path object shadows that name.
     */
    @GET(EndPointApi.INVOICE)
    fun fetchInvoiceData(
        @Header("Authorization") accessToken: Authorization,
        @retrofit2.http.Path(Path.ACCOUNT_ID) accountId: AccountId,
    ): Single<InvoiceAccountResponse>

    @PATCH(EndPointApi.INVOICE)
    fun patchInvoiceData(
        @Header("Authorization") accessToken: Authorization,
        @retrofit2.http.Path(Path.ACCOUNT_ID) accountId: AccountId,
        @Body invoiceDataRequest: InvoiceDataRequest,
    ): Completable

    @POST(EndPointApi.INVOICE)
    fun postInvoiceData(
        @Header("Authorization") accessToken: Authorization,
        @retrofit2.http.Path(Path.ACCOUNT_ID) accountId: AccountId,
        @Body invoiceDataRequest: InvoiceDataRequest,
    ): Completable
}
