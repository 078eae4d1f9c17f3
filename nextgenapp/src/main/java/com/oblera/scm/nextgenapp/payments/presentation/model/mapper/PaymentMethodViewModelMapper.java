/*
 * Builds the view model for a payment method from its domain model by copying each field one to
 * one; only reverseMap produces a value.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.payments.domain.model.PaymentMethod;
import com.oblera.scm.nextgenapp.payments.presentation.model.PaymentMethodViewModel;

import mx.dorlenor.core_library.mapper.Mapper;

public class PaymentMethodViewModelMapper
        extends Mapper<PaymentMethodViewModel, PaymentMethod> {

  @Override public PaymentMethod map(PaymentMethodViewModel paymentViewModel) {
    return null;
  }

  /**
   * Object-valued fields are assigned by reference, so the view model shares them with the domain
   * object rather than holding copies. A null paymentMethod throws NullPointerException on the
   * first read.
   */
  @Override public PaymentMethodViewModel reverseMap(PaymentMethod paymentMethod) {

    PaymentMethodViewModel paymentMethodViewModel = new PaymentMethodViewModel();
    paymentMethodViewModel.id = paymentMethod.id;
    paymentMethodViewModel.icon = paymentMethod.icon;
    paymentMethodViewModel.title = paymentMethod.title;
    paymentMethodViewModel.description = paymentMethod.description;
    paymentMethodViewModel.balance = paymentMethod.balance == null ? null : paymentMethod.balance;
    paymentMethodViewModel.extraDataActivity = paymentMethod.extraDataActivity;
    paymentMethodViewModel.isInvoiceEnabled = paymentMethod.isInvoiceEnabled;
    paymentMethodViewModel.isEnabled = paymentMethod.isEnabled;

    return paymentMethodViewModel;
  }
}
