/*
 * Reads the barcode from a payment reply and, when it has exactly BARCODE_LENGHT characters,
 * groups it into four blocks separated by dashes for display.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.payments.data.entity.PaymentDataEntity;

import mx.dorlenor.core_library.mapper.Mapper;

public class OxxoPaymentMapper extends Mapper<PaymentDataEntity, String> {

  public static final int BARCODE_LENGHT = 14;

  @Override public String map(PaymentDataEntity paymentDataEntity) {

    // Stays null when the reply has no barcode, while a broken reply chain yields an empty string,
    // so callers can receive two different empty results.
    String barcodeStr = null;

    try{
      String barcode = paymentDataEntity.paymentSolutionReplyEntity.service.barcode;
      if (barcode != null) {
        barcodeStr = String.valueOf(barcode);
        barcodeStr = formatBarcode(barcodeStr);
      }
      }
    catch (Exception e){
      barcodeStr = "";
    }

    return barcodeStr;
  }

//Formats a 14 digit string like this '00000000000000' into this: '0000 - 000 - 0000 - 000'
private String formatBarcode(String barcode) {

    // For example, "12345678901234" becomes "1234 - 567 - 8901 - 234"; strings of any other length
    // are returned unchanged.
    if(barcode.length() == BARCODE_LENGHT){
      barcode = String.format("%s - %s - %s - %s", barcode.substring(0, 4),
          barcode.substring(4, 7),
          barcode.substring(7, 11),
          barcode.substring(11, 14));
    }

    return barcode;
}

  @Override public PaymentDataEntity reverseMap(String value) {
    return null;
  }
}
