/*
 * Assembles the purchase order summary for the view: product text, the total formatted with the
 * payment method's own pattern, button text, invoice data and channel data. The coins balance and
 * the barcode reference are both derived from the same payment data through CoinsPaymentMapper and
 * OxxoPaymentMapper, whichever method was chosen.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.payments.domain.model.PurchaseOrder;
import com.oblera.scm.nextgenapp.payments.presentation.model.InvoiceDataViewModelMapper;
import com.oblera.scm.nextgenapp.payments.presentation.model.PurchaseOrderViewModel;

import mx.dorlenor.core_library.mapper.Mapper;

public class PurchaseOrderViewModelMapper extends Mapper<PurchaseOrderViewModel, PurchaseOrder> {

  @Override public PurchaseOrder map(PurchaseOrderViewModel paymentViewModel) {
    return null;
  }

  @Override public PurchaseOrderViewModel reverseMap(PurchaseOrder purchaseOrder) {

    PurchaseOrderViewModel purchaseOrderViewModel = new PurchaseOrderViewModel();
    purchaseOrderViewModel.productTitle = purchaseOrder.product.title;
    purchaseOrderViewModel.productDescription = purchaseOrder.product.description;
    // The pattern comes from the payment method, so a pattern such as "$%.2f" with a total of
    // 150.0 gives "$150.00"; a pattern that does not fit the total's type throws an
    // IllegalFormatException.
    purchaseOrderViewModel.productPrice = String.format(purchaseOrder.paymentMethod.priceStringFormat, purchaseOrder.total);
    purchaseOrderViewModel.nextButtonText = purchaseOrder.paymentMethod.payButtonText;
    purchaseOrderViewModel.isInvoiceRequired = purchaseOrder.isInvoiceRequired;
    purchaseOrderViewModel.extraDataActivity = purchaseOrder.paymentMethod.extraDataActivity;
    purchaseOrderViewModel.extraDataMap = purchaseOrder.extraData;
    purchaseOrderViewModel.channelId = purchaseOrder.channel != null ? purchaseOrder.channel.id : null;
    purchaseOrderViewModel.paymentMethodId = purchaseOrder.paymentMethod.id;
    purchaseOrderViewModel.coinsBalance = new CoinsPaymentMapper().map(purchaseOrder.paymentData);
    purchaseOrderViewModel.reference = new OxxoPaymentMapper().map(purchaseOrder.paymentData);
    purchaseOrderViewModel.invoiceData = purchaseOrder.invoiceData != null ? new InvoiceDataViewModelMapper().reverseMap(purchaseOrder.invoiceData) : null;

    return purchaseOrderViewModel;
  }
}
