/*
 * Turns a purchase order into the payment view model for a sale in MXN. The price comes from the
 * product, and a custom field joins the ad id, invoice identifier, product id, email and category
 * code with commas.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.PurchaseOrder;
import com.oblera.scm.nextgenapp.payments.presentation.model.PaymentViewModel;

import java.math.BigDecimal;

import mx.dorlenor.core_library.mapper.Mapper;

public class PaymentViewModelMapper extends Mapper<PurchaseOrder, PaymentViewModel> {

  public static final String DEFAULT_INVOICE_DATA_IDENTIFIER = "XAXX010101000";
  public static final String PAYMENT_INTENT_SALE = "sale";
  public static final String CURRENCY_MXN = "MXN";

  @Override
  public PaymentViewModel map(PurchaseOrder purchaseOrder) {

    PaymentViewModel paymentViewModel = new PaymentViewModel();
    paymentViewModel.price = BigDecimal.valueOf(purchaseOrder.product.price);
    paymentViewModel.currency = CURRENCY_MXN;
    paymentViewModel.productTitle = purchaseOrder.product.title;
    paymentViewModel.paymentIntent = PAYMENT_INTENT_SALE;

    // Only the first ad is read; an empty ads list throws IndexOutOfBoundsException.
    Ad ad = purchaseOrder.ads.get(0);
    // For ad 123, no invoice data, product 7 and category 2000, the result is
    // "123,XAXX010101000,7,<email>,2000"; a null email prints as "null".
    paymentViewModel.custom = String.format("%s,%s,%s,%s,%s",
            ad.id,
            purchaseOrder.invoiceData != null ? purchaseOrder.invoiceData.rfc : DEFAULT_INVOICE_DATA_IDENTIFIER,
            purchaseOrder.product.id,
            purchaseOrder.email,
            ad.category != null ? ad.category.code.toString()  : "");

    return paymentViewModel;
  }

  @Override public PurchaseOrder reverseMap(PaymentViewModel adViewModel) {
    return null;
  }
}
