/*
 * Retrofit declarations for the account's premium products, service payments, invoice data and
 * PayPal verification. RetrofitNgaClient executes these calls synchronously and turns failed
 * responses into errors.
 */
package com.oblera.scm.nextgenapp.payments.data.client;

import com.oblera.scm.nextgenapp.payments.data.entity.InvoiceDataEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.InvoiceDataRequestEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.InvoiceResponseEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.PayPalPurchaseEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.PayPalRequestEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.PaymentDataEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.ProductsByCategoryEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.PurchaseDataRequestEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NgaService {
    String ACCOUNT_ID = "account_id";

    /**
     * platform and category go out as query parameters; the client always passes "android" as the
     * platform.
     */
    @GET("private/accounts/{account_id}/products")
    Call<ProductsByCategoryEntity> getPremiumProducts(
            @Path(ACCOUNT_ID) String accountId,
            @Query("platform") String platform,
            @Query("category") int categoryCode);

    @POST("private/service_payments/{account_id}")
    Call<PaymentDataEntity> pay(
            @Path(ACCOUNT_ID) String accountId,
            @Body PurchaseDataRequestEntity purchaseDataRequestEntity);

    @GET("private/accounts/{account_id}/invoice")
    Call<InvoiceDataEntity> getInvoiceData(
            @Path(ACCOUNT_ID) String accountId);

    /**
     * POST and PATCH use the same path, body type and response type, and the client checks both
     * responses the same way.
     */
    @POST("private/accounts/{account_id}/invoice")
    Call<InvoiceResponseEntity> postInvoiceData(
            @Path(ACCOUNT_ID) String accountId,
            @Body InvoiceDataRequestEntity invoiceDataRequestEntity);

    @PATCH("private/accounts/{account_id}/invoice")
    Call<InvoiceResponseEntity> patchInvoiceData(
            @Path(ACCOUNT_ID) String accountId,
            @Body InvoiceDataRequestEntity invoiceDataRequestEntity);

    @POST("private/paypal/{account_id}")
    Call<PayPalPurchaseEntity> validatePayPalPayment(
            @Path(ACCOUNT_ID) String accountId,
            @Body PayPalRequestEntity payPalRequestEntity);
}
