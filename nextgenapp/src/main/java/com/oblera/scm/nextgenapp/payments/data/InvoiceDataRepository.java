/*
 * A thin layer over the client: reads go through a mapper, and writes pass the domain object
 * straight to the client.
 */
package com.oblera.scm.nextgenapp.payments.data;

import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.RetrofitNgaClient;
import com.oblera.scm.nextgenapp.payments.data.entity.InvoiceDataEntity;
import com.oblera.scm.nextgenapp.payments.data.entity.mappers.InvoiceDataEntityMapper;
import com.oblera.scm.nextgenapp.payments.domain.model.InvoiceData;

import java.io.IOException;

/** The account's invoice (RFC) data on the server: read, first saved (post), changed (patch). */
public class InvoiceDataRepository {

    private final RetrofitNgaClient ngaClient;

    public InvoiceDataRepository(RetrofitNgaClient ngaClient) {
        this.ngaClient = ngaClient;
    }

    /** The stored invoice data, or null when the account has none. */
    public InvoiceData getInvoiceData() throws IOException, NgaServiceError {
        InvoiceDataEntity entity = ngaClient.getInvoiceData();
        // A null answer means nothing is stored; otherwise a new mapper converts the entity on
        // each call.
        return entity == null ? null : new InvoiceDataEntityMapper().map(entity);
    }

    /**
     * Whether to create or to change is decided by the caller; this method does not check whether
     * data already exists.
     */
    public void postInvoiceData(InvoiceData invoiceData) throws IOException, NgaServiceError {
        ngaClient.postInvoiceData(invoiceData);
    }

    public void patchInvoiceData(InvoiceData invoiceData) throws IOException, NgaServiceError {
        ngaClient.patchInvoiceData(invoiceData);
    }
}
