/*
 * Saves invoice data on the remote side only when it is new or its hash code differs from the old
 * one. It then attaches the new data to the stored purchase order and saves the order before
 * reporting success.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.InvoiceDataRepository;
import com.oblera.scm.nextgenapp.payments.data.PurchaseOrderRepository;
import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.PaymentsServiceError;
import com.oblera.scm.nextgenapp.payments.domain.model.InvoiceData;
import com.oblera.scm.nextgenapp.payments.domain.model.PurchaseOrder;

import java.io.IOException;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class SaveInvoiceDataUseCase extends UseCase<SaveInvoiceDataUseCase.RequestBody, UseCase.DefaultResponseBody> {

    private InvoiceDataRepository invoiceDataRepository;
    private PurchaseOrderRepository purchaseOrderRepository;

    public SaveInvoiceDataUseCase(InvoiceDataRepository invoiceDataRepository, PurchaseOrderRepository purchaseOrderRepository) {
        this.invoiceDataRepository = invoiceDataRepository;
        this.purchaseOrderRepository = purchaseOrderRepository;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        // Only the four checked exception types caught below reach onFailure; an unchecked
        // exception escapes executeUseCase instead.
        try {
            PurchaseOrder purchaseOrder = purchaseOrderRepository.retrievePurchaseOrder();

            // A null old hash posts the data as new. Otherwise the Integer is unboxed and compared
            // by value, so an old hash of 42 against a new hash of 42 skips the remote call, while
            // a new hash of 57 patches.
            if(requestBody.oldInvoiceDataHashCode == null)
                invoiceDataRepository.postInvoiceData(requestBody.newInvoiceData);
            else if(requestBody.oldInvoiceDataHashCode != requestBody.newInvoiceData.hashCode())
                invoiceDataRepository.patchInvoiceData(requestBody.newInvoiceData);
            purchaseOrder.invoiceData = requestBody.newInvoiceData;
            purchaseOrderRepository.updatePurchaseOrder(purchaseOrder);

            getUseCaseCallback().onResponse(new DefaultResponseBody());
        } catch (IOException | NgaServiceError | ClassNotFoundException | PaymentsServiceError e) {
            getUseCaseCallback().onFailure(e);
        }
    }

    public static class RequestBody implements UseCase.RequestBody {
        public Integer oldInvoiceDataHashCode;
        public InvoiceData newInvoiceData;
    }
}
