/*
 * Wraps the payments REST endpoints in callback-style methods. Each method builds a Retrofit call,
 * enqueues it, and turns the reply into either the decoded body or a PaymentException holding the
 * HTTP status. One static instance is kept per account, and getInstance is the only way to get it,
 * because the constructor is private. getInstance also stores the account id that every private
 * request puts in its URL path. Product lookups go straight to getApiService(), while invoice,
 * payment and PayPal requests first go through getPrivateRequest().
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
import mx.dorlenor.android.payments.library.data.exception.PaymentException;
import mx.dorlenor.core_library.data.client.BaseApiClient;
import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.RetrofitCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentsApiClient extends BaseApiClient<RetrofitPaymentsApiService> implements PaymentsApiService {

    /**
     * Cached instance shared by all callers, replaced whenever getInstance sees a different
     * session account.
     */
    private static PaymentsApiClient paymentsApiClient;
    /**
     * Account id captured by the latest getInstance call. Because it is static, every instance
     * reads this one value, so an instance obtained earlier sends its requests for the account
     * most recently passed to getInstance.
     */
    private static String accountId;

    private PaymentsApiClient(BaseApiConfig baseApiConfig) {
        super(baseApiConfig);
    }

    public static PaymentsApiClient getInstance(BaseApiConfig baseApiConfig) {
        // Rebuilds when there is no instance yet, no stored id, or the session account has
        // changed. Trace: a first call with account "A" creates a client and stores "A"; a second
        // "A" call returns that same object; a "B" call creates a new client and stores "B". If
        // the session account id is null, accountId stays null and every later call rebuilds.
        if (null == paymentsApiClient || null == accountId || !accountId.equals(baseApiConfig.getSession().getAccountId())) {
            paymentsApiClient = new PaymentsApiClient(baseApiConfig);
            accountId = baseApiConfig.getSession().getAccountId();
        }
        return paymentsApiClient;
    }

    @Override
    public void getPremiumProducts(final RetrofitCallback<PremiumProductResult> retrofitCallback) {
        // Public endpoint, so it uses getApiService() directly with no account id, and the
        // Retrofit interface adds an X-Nga-Source header to this request.
        final Call<PremiumProductResult> premiumProductsCall = getApiService().getPremiumProducts();

        premiumProductsCall.enqueue(new Callback<PremiumProductResult>() {
            @Override
            public void onResponse(Call<PremiumProductResult> call, Response<PremiumProductResult> response) {
                // Any 2xx reply passes its body through unchecked, so a success with no content
                // reaches the caller as null.
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    // The error body is not read; only the status code survives, so a 500, for
                    // example, becomes PaymentException(500).
                    retrofitCallback.onFailure(new PaymentException(response.code()));
                }
            }

            @Override
            public void onFailure(Call<PremiumProductResult> call, Throwable t) {
                // Failures before a usable reply, such as no connection or a body that cannot be
                // converted, arrive here and are forwarded unchanged. Callers may therefore
                // receive either a PaymentException or any other Throwable.
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void getPublicProducts(final RetrofitCallback<PublicProductResult> retrofitCallback) {
        // Same flow as getPremiumProducts, against the public products endpoint and without the
        // extra header.
        final Call<PublicProductResult> publicProductsCall = getApiService().getPublicProducts();

        publicProductsCall.enqueue(new Callback<PublicProductResult>() {
            @Override
            public void onResponse(Call<PublicProductResult> call, Response<PublicProductResult> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new PaymentException(response.code()));
                }
            }

            @Override
            public void onFailure(Call<PublicProductResult> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void getInvoiceData(final RetrofitCallback<InvoiceDataResponse> retrofitCallback) {
        // Private request keyed by the static accountId, meaning the account from the latest
        // getInstance call.
        final Call<InvoiceDataResponse> invoiceDataCall = getPrivateRequest().getApiService().getInvoiceInfo(accountId);

        invoiceDataCall.enqueue(new Callback<InvoiceDataResponse>() {
            @Override
            public void onResponse(Call<InvoiceDataResponse> call, Response<InvoiceDataResponse> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new PaymentException(response.code()));
                }
            }

            @Override
            public void onFailure(Call<InvoiceDataResponse> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void postInvoiceData(InvoiceDataUpload invoiceData, final RetrofitCallback<InvoiceDataResponse> retrofitCallback) {
        // POST to the account's invoice path, with the upload object serialized by the Retrofit
        // converter as the request body.
        final Call<InvoiceDataResponse> invoiceDataCall = getPrivateRequest().getApiService().postInvoiceInfo(accountId, invoiceData);

        invoiceDataCall.enqueue(new Callback<InvoiceDataResponse>() {
            @Override
            public void onResponse(Call<InvoiceDataResponse> call, Response<InvoiceDataResponse> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new PaymentException(response.code()));
                }
            }

            @Override
            public void onFailure(Call<InvoiceDataResponse> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void patchInvoiceData(InvoiceDataUpload invoiceData, final RetrofitCallback<InvoiceDataResponse> retrofitCallback) {
        // PATCH against the same invoice path as the GET and POST, sending the same upload type.
        final Call<InvoiceDataResponse> invoiceDataCall = getPrivateRequest().getApiService().patchInvoiceInfo(accountId, invoiceData);

        invoiceDataCall.enqueue(new Callback<InvoiceDataResponse>() {
            @Override
            public void onResponse(Call<InvoiceDataResponse> call, Response<InvoiceDataResponse> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new PaymentException(response.code()));
                }
            }

            @Override
            public void onFailure(Call<InvoiceDataResponse> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void postPaymentService(PaymentServiceUpload paymentService, final RetrofitCallback<PaymentServiceResponse> retrofitCallback) {
        // Posts a service payment. Here the account id sits at the end of the path, unlike the
        // accounts/{id}/... shape of the invoice calls.
        final Call<PaymentServiceResponse> postPaymentCall = getPrivateRequest().getApiService().postPaymentService(accountId, paymentService);

        postPaymentCall.enqueue(new Callback<PaymentServiceResponse>() {
            @Override
            public void onResponse(Call<PaymentServiceResponse> call, Response<PaymentServiceResponse> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new PaymentException(response.code()));
                }
            }

            @Override
            public void onFailure(Call<PaymentServiceResponse> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }

    @Override
    public void postPaypalVerify(PaypalServiceEntity paypalResponse, final RetrofitCallback<PaypalResponse> retrofitCallback) {
        // Sends the PayPal entity under the current account; a success maps to PaypalResponse, and
        // a non-2xx status becomes a PaymentException like the other calls.
        final Call<PaypalResponse> postPaypalVerifyCall = getPrivateRequest().getApiService().postPayPalVerify(accountId, paypalResponse);

        postPaypalVerifyCall.enqueue(new Callback<PaypalResponse>() {
            @Override
            public void onResponse(Call<PaypalResponse> call, Response<PaypalResponse> response) {
                if (response.isSuccessful()) {
                    retrofitCallback.onResponse(response.body());
                } else {
                    retrofitCallback.onFailure(new PaymentException(response.code()));
                }

            }

            @Override
            public void onFailure(Call<PaypalResponse> call, Throwable t) {
                retrofitCallback.onFailure(t);
            }
        });
    }
}
