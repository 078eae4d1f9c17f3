/*
 * Builds the SMS payment view model from a purchase order: the payment method's phone number, an
 * smsto URI for it, and the id of the first ad.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.PurchaseOrder;
import com.oblera.scm.nextgenapp.payments.presentation.model.SmsViewModel;

import mx.dorlenor.core_library.mapper.Mapper;

public class SmsViewModelMapper extends Mapper<PurchaseOrder, SmsViewModel> {

  public static final String SMS_URI = "smsto:%s";

  @Override public SmsViewModel map(PurchaseOrder purchaseOrder) {

    SmsViewModel smsViewModel = new SmsViewModel();
    smsViewModel.phoneNumber = purchaseOrder.paymentMethod.phoneNumber;
    // For phone number 5550000 the URI is "smsto:5550000"; a null number gives "smsto:null".
    smsViewModel.paymentMethodUri = String.format(SMS_URI, purchaseOrder.paymentMethod.phoneNumber);

    // Only the first ad is used
    for (Ad ad : purchaseOrder.ads) {
      smsViewModel.adId = ad.id;
      // An empty ads list leaves adId unset.
      break;
    }

    return smsViewModel;
  }

  @Override public PurchaseOrder reverseMap(SmsViewModel smsViewModel) {
    return null;
  }
}
