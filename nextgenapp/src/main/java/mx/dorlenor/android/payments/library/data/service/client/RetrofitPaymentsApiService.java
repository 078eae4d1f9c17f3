/*
 * Retrofit endpoint declarations behind the payments client. Retrofit generates the
 * implementation, and each relative path is resolved against the base URL of the Retrofit
 * instance.
 */
package mx.dorlenor.android.payments.library.data.service.client;

import mx.dorlenor.android.payments.library.data.entity.InvoiceDataResponse;
import mx.dorlenor.android.payments.library.data.entity.InvoiceDataUpload;
import mx.dorlenor.android.payments.library.data.entity.PaymentServiceResponse;
import mx.dorlenor.android.payments.library.data.entity.PaymentServiceUpload;
import mx.dorlenor.android.payments.library.data.entity.PaypalResponse;
import mx.dorlenor.android.payments.library.data.entity.PaypalServiceEntity;
import mx.dorlenor.android.payments.library.data.entity.PremiumProductResult;
import mx.dorlenor.android.payments.library.data.entity.PublicProductResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Package-private, so only classes in this package, such as the payments client, can refer to it.
 */
interface RetrofitPaymentsApiService {

    /**
     * Adds the header X-Nga-Source with the value Android to this request; no other method here
     * sets it.
     */
    @Headers("X-Nga-Source:Android")
    @GET("public/payments/methods")
    Call<PremiumProductResult> getPremiumProducts();

    @GET("public/products")
    Call<PublicProductResult> getPublicProducts();

    /**
     * The three invoice methods share one path and differ by HTTP verb: GET reads, while POST and
     * PATCH send an InvoiceDataUpload body.
     */
    @GET("private/accounts/{account_id}/invoice")
    Call<InvoiceDataResponse> getInvoiceInfo(@Path("account_id") String accountId);

    @POST("private/accounts/{account_id}/invoice")
    Call<InvoiceDataResponse> postInvoiceInfo(@Path("account_id") String accountId, @Body InvoiceDataUpload invoiceData);

    @PATCH("private/accounts/{account_id}/invoice")
    Call<InvoiceDataResponse> patchInvoiceInfo(@Path("account_id") String accountId, @Body InvoiceDataUpload invoiceData);

    /**
     * Retrofit fills {account_id} from the accountId argument, URL-encoding it by default.
     */
    @POST("private/service_payments/{account_id}")
    Call<PaymentServiceResponse> postPaymentService(@Path("account_id") String accountId, @Body PaymentServiceUpload paymentService);

    @POST("private/paypal/{account_id}")
    Call<PaypalResponse> postPayPalVerify(@Path("account_id") String accountId, @Body PaypalServiceEntity paypalResponse);
}
