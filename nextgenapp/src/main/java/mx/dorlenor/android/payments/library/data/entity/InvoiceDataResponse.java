/*
 * Gson wrapper: the invoice data is nested under the invoice_response key, and the getter returns
 * null when the answer lacks that key.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of reading or saving the invoice data.
 */
public class InvoiceDataResponse {

    @SerializedName("invoice_response")
    private InvoiceEntity invoiceResponse;

    public InvoiceEntity getInvoiceResponse() {
        return invoiceResponse;
    }

    public void setInvoiceResponse(InvoiceEntity invoiceResponse) {
        this.invoiceResponse = invoiceResponse;
    }
}
