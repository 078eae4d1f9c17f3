/*
 * Callback-based contract for the payments operations: listing products, reading, creating and
 * updating invoice data, posting a service payment and verifying a PayPal result. No method
 * returns a value; each reports through its RetrofitCallback, either with onResponse or with
 * onFailure.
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
import mx.dorlenor.core_library.data.client.RetrofitCallback;

public interface PaymentsApiService {
    void getPremiumProducts(final RetrofitCallback<PremiumProductResult> retrofitCallback);

    void getPublicProducts(final RetrofitCallback<PublicProductResult> retrofitCallback);

    /**
     * Takes no account argument; the implementation supplies the account from its own state.
     */
    void getInvoiceData(final RetrofitCallback<InvoiceDataResponse> retrofitCallback);

    /**
     * postInvoiceData and patchInvoiceData share the upload and response types and differ only in
     * the HTTP method behind them.
     */
    void postInvoiceData(InvoiceDataUpload invoiceData, final RetrofitCallback<InvoiceDataResponse> retrofitCallback);

    void patchInvoiceData(InvoiceDataUpload invoiceData, final RetrofitCallback<InvoiceDataResponse> retrofitCallback);

    void postPaymentService(PaymentServiceUpload paymentService, final RetrofitCallback<PaymentServiceResponse> retrofitCallback);

    void postPaypalVerify(PaypalServiceEntity paypalResponse, final RetrofitCallback<PaypalResponse> retrofitCallback);
}
