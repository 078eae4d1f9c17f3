/*
 * Wraps the Retrofit-generated PaymentsApiService so callers receive results through
 * PaymentsApiCallback instead of Retrofit's Callback. Each constructor sets the service field,
 * either by building it from a base URL (optionally over a caller-supplied OkHttpClient) or by
 * taking a ready instance. Each public method passes its arguments, with the stored API version as
 * the first path segment, to one service call. It then relays the outcome to the caller: the raw
 * HTTP Response is dropped on success, and the RetrofitError is handed over as a plain Throwable
 * on failure.
 */
package mx.dorlenor.android.payments.library;

import com.squareup.okhttp.OkHttpClient;

import mx.dorlenor.android.payments.library.models.InvoiceData;
import mx.dorlenor.android.payments.library.models.InvoiceDataUpload;
import mx.dorlenor.android.payments.library.models.PaymentService;
import mx.dorlenor.android.payments.library.models.PaymentServiceResponse;
import mx.dorlenor.android.payments.library.models.PaypalResponse;
import mx.dorlenor.android.payments.library.models.PaypalService;
import mx.dorlenor.android.payments.library.models.PremiumProduct;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;

public class PaymentsApiImp {
    /**
     * Version path segment shared by every request; it stays null unless one of the two
     * version-taking constructors sets it.
     */
    private String apiVersion;
    private PaymentsApiService paymentsApiService;

    public PaymentsApiImp(String baseURL){
        setBaseUrl(baseURL);
    }

    public PaymentsApiImp(String baseURL, OkHttpClient okHttpClient){
        setBaseUrlClient(baseURL, okHttpClient);
    }

    public PaymentsApiImp(String baseURL, String apiVersion){
        this.apiVersion = apiVersion;
        setBaseUrl(baseURL);
    }

    public PaymentsApiImp(String baseURL, String apiVersion, OkHttpClient okHttpClient){
        this.apiVersion = apiVersion;
        setBaseUrlClient(baseURL, okHttpClient);
    }

    /**
     * Uses the given service as is, so its endpoint, client and log level are whatever that
     * instance was built with; apiVersion remains null here.
     */
    public PaymentsApiImp(PaymentsApiService paymentsApiService) {
        this.paymentsApiService = paymentsApiService;
    }

    /**
     * Builds a RestAdapter on Retrofit's default HTTP client with BASIC logging, which records
     * request lines and response status. It then generates the service implementation from the
     * interface annotations.
     */
    private void setBaseUrl(String baseURL){
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseURL)
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build();
        paymentsApiService = restAdapter.create(PaymentsApiService.class);
    }

    /**
     * Same as setBaseUrl, but wraps the supplied OkHttpClient in an OkClient so that requests run
     * with that client's settings.
     */
    private void setBaseUrlClient(String baseURL, OkHttpClient okHttpClient){
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(baseURL)
                .setClient(new OkClient(okHttpClient))
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build();
        paymentsApiService = restAdapter.create(PaymentsApiService.class);
    }

    /**
     * Sends the fixed source header value "Android", with no account id or access token.
     */
    public void getPremiumProducts(final PaymentsApiCallback<PremiumProduct> callback){
        paymentsApiService.getPremiumProducts(apiVersion, "Android", new Callback<PremiumProduct>() {
            @Override
            public void success(PremiumProduct premiumProduct, Response response) {
                callback.onSuccess(premiumProduct);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * The accessToken goes into the Authorization header exactly as given; no scheme prefix is
     * added here.
     */
    public void getInvoiceData(String accountId, String accessToken, final PaymentsApiCallback<InvoiceData> callback){
        paymentsApiService.getInvoiceInfo(apiVersion, accountId, accessToken, new Callback<InvoiceData>() {
            @Override
            public void success(InvoiceData invoiceData, Response response) {
                callback.onSuccess(invoiceData);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Sends invoiceDataUpload as the request body via POST to the same invoice path that
     * getInvoiceData reads.
     */
    public void postInvoiceData(String accountId, String accessToken, InvoiceDataUpload invoiceDataUpload, final PaymentsApiCallback<InvoiceData> callback){
        paymentsApiService.postInvoiceInfo(apiVersion, accountId, invoiceDataUpload, accessToken, new Callback<InvoiceData>() {
            @Override
            public void success(InvoiceData invoiceData, Response response) {
                callback.onSuccess(invoiceData);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Uses the same path and body as postInvoiceData but sends them with PATCH; the result is also
     * InvoiceData.
     */
    public void patchInvoiceData(String accountId, String accessToken, InvoiceDataUpload invoiceDataUpload, final PaymentsApiCallback<InvoiceData> callback){
        paymentsApiService.patchInvoiceInfo(apiVersion, accountId,invoiceDataUpload , accessToken, new Callback<InvoiceData>() {
            @Override
            public void success(InvoiceData invoiceData, Response response) {
                callback.onSuccess(invoiceData);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        });
    }

    public void postPaymentService(String accountId, String accessToken, PaymentService paymentService, final PaymentsApiCallback<PaymentServiceResponse> callback){
        paymentsApiService.postPaymentService(apiVersion, accountId, paymentService, accessToken, new Callback<PaymentServiceResponse>() {
            @Override
            public void success(PaymentServiceResponse paymentServiceResponse, Response response) {
                callback.onSuccess(paymentServiceResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Posts the PaypalService data to the account's paypal route and relays the PaypalResponse.
     */
    public void postPaypalVerify(String accountId, String accessToken, PaypalService paypalService, final PaymentsApiCallback<PaypalResponse> callback){
        paymentsApiService.postPayPalVerify(apiVersion, accountId, paypalService, accessToken, new Callback<PaypalResponse>() {
            @Override
            public void success(PaypalResponse paypalResponse, Response response) {
                callback.onSuccess(paypalResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.onFailure(error);
            }
        });
    }
}
