/*
 * Gson wrapper for the saving body: the entity set through setInvoiceResponse is written under the
 * invoice_request key.
 */
package mx.dorlenor.android.payments.library.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The body that saves the invoice data.
 */
public class InvoiceDataUpload {

    @SerializedName("invoice_request")
    private InvoiceEntity invoiceResponse;

    public InvoiceEntity getInvoiceResponse() {
        return invoiceResponse;
    }

    public void setInvoiceResponse(InvoiceEntity invoiceResponse) {
        this.invoiceResponse = invoiceResponse;
    }
}
