/*
 * Result of PayUseCase: the purchase order, plus flags marking that the PayPal or SMS branch
 * answered.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.payments.domain.model.PurchaseOrder;

import mx.dorlenor.core_library.domain.usecase.UseCase;

public class PurchaseOrderResponseBody implements UseCase.ResponseBody {
    public PurchaseOrder purchaseOrder;
    public boolean isPayPal;
    public boolean isSms;
}
