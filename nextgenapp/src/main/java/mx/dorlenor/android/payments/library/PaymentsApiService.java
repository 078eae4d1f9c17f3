/*
 * Declares the Retrofit HTTP routes used by PaymentsApiImp. Retrofit generates the implementation,
 * filling {version} and {account_id} from the @Path arguments, headers from the @Header arguments
 * and the request body from the @Body objects. Every method returns void and reports through its
 * trailing Callback, so all calls are asynchronous.
 */
package mx.dorlenor.android.payments.library;

import mx.dorlenor.android.payments.library.models.InvoiceData;
import mx.dorlenor.android.payments.library.models.InvoiceDataUpload;
import mx.dorlenor.android.payments.library.models.PaymentService;
import mx.dorlenor.android.payments.library.models.PaymentServiceResponse;
import mx.dorlenor.android.payments.library.models.PaypalResponse;
import mx.dorlenor.android.payments.library.models.PaypalService;
import mx.dorlenor.android.payments.library.models.PremiumProduct;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.PATCH;
import retrofit.http.POST;
import retrofit.http.Path;

public interface PaymentsApiService {

    /**
     * The three private invoice routes share one path and differ only by HTTP method; each one
     * takes the Authorization header.
     */
    @GET("/{version}/private/accounts/{account_id}/invoice")
    public void getInvoiceInfo(@Path("version") String apiVersion, @Path("account_id")String accountId, @Header("Authorization") String accessToken , Callback<InvoiceData> callback);

    @POST("/{version}/private/accounts/{account_id}/invoice")
    public void postInvoiceInfo(@Path("version") String apiVersion, @Path("account_id")String accountId, @Body InvoiceDataUpload invoiceData, @Header("Authorization") String accessToken , Callback<InvoiceData> callback);

    @PATCH("/{version}/private/accounts/{account_id}/invoice")
    public void patchInvoiceInfo(@Path("version") String apiVersion, @Path("account_id")String accountId, @Body InvoiceDataUpload invoiceData, @Header("Authorization") String accessToken, Callback<InvoiceData> callback);

    /**
     * Public route with no account segment and no Authorization header; the caller's source value
     * is sent as X-Nga-Source.
     */
    @GET("/{version}/public/payments/methods")
    public void getPremiumProducts(@Path("version") String apiVersion, @Header("X-Nga-Source") String source, Callback<PremiumProduct> callback);

    /**
     * Takes only the version and yields an untyped Object, since no model class is bound to this
     * response.
     */
    @GET("/{version}/public/products")
    public void getPublicProducts(@Path("version") String apiVersion, Callback<Object> callback);

    /**
     * Here the account id is the last path segment, unlike the invoice routes, where it comes
     * before /invoice.
     */
    @POST("/{version}/private/service_payments/{account_id}")
    public void postPaymentService(@Path("version") String apiVersion, @Path("account_id") String accountId, @Body PaymentService paymentService, @Header("Authorization") String accessToken, Callback<PaymentServiceResponse> callback);

    @POST("/{version}/private/paypal/{account_id}")
    public void postPayPalVerify(@Path("version") String apiVersion, @Path("account_id") String accountId, @Body PaypalService paypalService, @Header("Authorization") String accessToken, Callback<PaypalResponse> callback);
}
