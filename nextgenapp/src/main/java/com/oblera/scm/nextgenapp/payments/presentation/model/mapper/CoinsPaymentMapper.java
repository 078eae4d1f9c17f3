/*
 * Reads the new credits balance from a payment reply and renders it as text, returning an empty
 * string when any link in the reply chain is missing.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.payments.data.entity.PaymentDataEntity;

import mx.dorlenor.core_library.mapper.Mapper;

public class CoinsPaymentMapper extends Mapper<PaymentDataEntity, String> {

  @Override public String map(PaymentDataEntity value) {
    String result = "";
    try{
      result = String.valueOf(
          value.paymentSolutionReplyEntity.service.creditsReplyEntity.newBalance);
    }catch (Exception e){
      // Missing balance data leaves the result empty
    }
    return result;
  }

  @Override public PaymentDataEntity reverseMap(String value) {
    return null;
  }
}
