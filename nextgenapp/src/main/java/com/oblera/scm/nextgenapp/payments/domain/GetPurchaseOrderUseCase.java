/*
 * Reads the stored purchase order and hands it to the use-case callback in a
 * PurchaseOrderResponseBody, or passes whatever was thrown to onFailure.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.PurchaseOrderRepository;

import mx.dorlenor.core_library.domain.usecase.UseCase;

/**
 * Loads the stored purchase order and passes it back unchanged.
 */
public class GetPurchaseOrderUseCase extends UseCase<UseCase.DefaultRequestBody, PurchaseOrderResponseBody> {

    private final PurchaseOrderRepository purchaseOrderRepository;

    public GetPurchaseOrderUseCase(PurchaseOrderRepository purchaseOrderRepository) {
        this.purchaseOrderRepository = purchaseOrderRepository;
    }

    @Override
    protected void executeUseCase(DefaultRequestBody requestBody) {
        // The try also covers onResponse, so an exception thrown by the callback itself is routed
        // to onFailure as well.
        try {
            PurchaseOrderResponseBody responseBody = new PurchaseOrderResponseBody();
            responseBody.purchaseOrder = purchaseOrderRepository.retrievePurchaseOrder();
            getUseCaseCallback().onResponse(responseBody);
        } catch (Throwable throwable) {
            getUseCaseCallback().onFailure(throwable);
        }
    }
}
