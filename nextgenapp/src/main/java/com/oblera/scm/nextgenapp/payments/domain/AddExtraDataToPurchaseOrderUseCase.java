/*
 * Loads the stored purchase order, replaces its extra data with the map from the request, writes
 * the order back through the repository and reports the updated order through the use-case
 * callback. Any Throwable, including one caused by a missing order, is routed to onFailure
 * instead.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.PurchaseOrderRepository;

import java.io.Serializable;
import java.util.HashMap;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class AddExtraDataToPurchaseOrderUseCase extends UseCase<AddExtraDataToPurchaseOrderUseCase.RequestBody, PurchaseOrderResponseBody> {

    private final PurchaseOrderRepository purchaseOrderRepository;

    public AddExtraDataToPurchaseOrderUseCase(PurchaseOrderRepository purchaseOrderRepository) {
        this.purchaseOrderRepository = purchaseOrderRepository;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        try {
            PurchaseOrderResponseBody purchaseOrderResponseBody = new PurchaseOrderResponseBody();
            purchaseOrderResponseBody.purchaseOrder = purchaseOrderRepository.retrievePurchaseOrder();
            // The request map replaces any earlier extra data instead of merging with it, and a
            // null map leaves extraData null.
            purchaseOrderResponseBody.purchaseOrder.extraData = requestBody.extraDataMap;
            purchaseOrderRepository.updatePurchaseOrder(purchaseOrderResponseBody.purchaseOrder);
            getUseCaseCallback().onResponse(purchaseOrderResponseBody);
        } catch (Throwable throwable) {
            getUseCaseCallback().onFailure(throwable);
        }
    }

    public static class RequestBody implements UseCase.RequestBody {

        public HashMap<String, Serializable> extraDataMap;

    }
}
