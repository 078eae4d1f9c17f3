/*
 * Reads the stored purchase order, sets its invoice-required flag from the request, writes it back
 * and returns that same object in a PurchaseOrderResponseBody. Only the four checked exception
 * types listed are caught and sent to onFailure; a runtime exception propagates out of
 * executeUseCase.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.PurchaseOrderRepository;
import com.oblera.scm.nextgenapp.payments.data.client.NgaServiceError;
import com.oblera.scm.nextgenapp.payments.data.client.PaymentsServiceError;
import com.oblera.scm.nextgenapp.payments.domain.model.PurchaseOrder;

import java.io.IOException;

import mx.dorlenor.core_library.domain.usecase.UseCase;

/**
 * Records whether the buyer wants an invoice and returns the updated order.
 */
public class SaveIsInvoiceRequiredInPurchaseOrderUseCase extends UseCase<SaveIsInvoiceRequiredInPurchaseOrderUseCase.RequestBody, PurchaseOrderResponseBody> {

    private final PurchaseOrderRepository purchaseOrderRepository;

    public SaveIsInvoiceRequiredInPurchaseOrderUseCase(PurchaseOrderRepository purchaseOrderRepository) {
        this.purchaseOrderRepository = purchaseOrderRepository;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        try {
            PurchaseOrder purchaseOrder = purchaseOrderRepository.retrievePurchaseOrder();
            // A null flag is stored as null, since the field takes a Boolean.
            purchaseOrder.isInvoiceRequired = requestBody.isInvoiceRequired;
            // Saving comes before the response, so the caller is only told of the new flag once
            // updatePurchaseOrder has returned without throwing.
            purchaseOrderRepository.updatePurchaseOrder(purchaseOrder);

            PurchaseOrderResponseBody responseBody = new PurchaseOrderResponseBody();
            // The response holds the instance that was just saved, not a fresh read from the
            // repository.
            responseBody.purchaseOrder = purchaseOrder;

            getUseCaseCallback().onResponse(responseBody);
        } catch (IOException | NgaServiceError | PaymentsServiceError | ClassNotFoundException e) {
            getUseCaseCallback().onFailure(e);
        }
    }

    public static class RequestBody implements UseCase.RequestBody {
        public Boolean isInvoiceRequired;
    }

}
