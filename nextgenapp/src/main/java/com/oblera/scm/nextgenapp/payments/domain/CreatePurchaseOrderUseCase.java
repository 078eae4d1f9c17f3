/*
 * Creates a purchase order from the payment method id, product id, ad list and channel id in the
 * request, then reports success with an empty DefaultResponseBody. Any Throwable from the
 * repository goes to onFailure.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.data.PurchaseOrderRepository;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;

import java.util.ArrayList;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class CreatePurchaseOrderUseCase extends UseCase<CreatePurchaseOrderUseCase.RequestBody, UseCase.ResponseBody> {

    private final PurchaseOrderRepository purchaseOrderRepository;

    public CreatePurchaseOrderUseCase(PurchaseOrderRepository purchaseOrderRepository) {
        this.purchaseOrderRepository = purchaseOrderRepository;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        try {
            purchaseOrderRepository.createPurchaseOrder(requestBody.paymentMethodId,
                    requestBody.productId, requestBody.ads, requestBody.channelId);
            // Reached only after createPurchaseOrder returns normally, so the response only
            // signals success and carries no data.
            getUseCaseCallback().onResponse(new DefaultResponseBody());
        } catch (Throwable throwable) {
            getUseCaseCallback().onFailure(throwable);
        }
    }

    public static class RequestBody implements UseCase.RequestBody {

        public String paymentMethodId;
        public String productId;
        public ArrayList<Ad> ads;
        /**
         * A primitive int, so an unset channel id is passed to the repository as 0.
         */
        public int channelId;
    }
}
