/*
 * Flattens a credit card form into a map of serializable values keyed by string, and rebuilds a
 * form from such a map. Both directions use the same five key constants, so a map produced by map
 * round-trips through reverseMap; changing a key on one side only would drop that field.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.payments.domain.model.CreditCardForm;

import java.io.Serializable;
import java.util.HashMap;

import mx.dorlenor.core_library.mapper.Mapper;

public class CreditCardFormHashMapMapper extends Mapper<CreditCardForm, HashMap<String, Serializable>> {

  private static final String FORM_EXTRA_DATA_HOLDER_NAME = "CREDIT_CARD_HOLDER_NAME";
  private static final String FORM_EXTRA_DATA_NUMBER = "CREDIT_CARD_NUMBER";
  private static final String FORM_EXTRA_DATA_EXPIRATION_MONTH = "CREDIT_CARD_EXPIRATION_MONTH";
  private static final String FORM_EXTRA_DATA_EXPIRATION_YEAR = "CREDIT_CARD_EXPIRATION_YEAR";
  private static final String FORM_EXTRA_DATA_VERIFICATION_CODE = "CREDIT_CARD_VERIFICATION_CODE";


  @Override public HashMap<String, Serializable> map(CreditCardForm creditCardForm) {

    HashMap<String, Serializable> extraDataMap = new HashMap<>();
    // HashMap accepts null values, so empty form fields are stored as null entries rather than
    // skipped.
    extraDataMap.put(FORM_EXTRA_DATA_HOLDER_NAME, creditCardForm.holderName);
    extraDataMap.put(FORM_EXTRA_DATA_NUMBER, creditCardForm.number);
    extraDataMap.put(FORM_EXTRA_DATA_EXPIRATION_MONTH, creditCardForm.expirationMonth);
    extraDataMap.put(FORM_EXTRA_DATA_EXPIRATION_YEAR, creditCardForm.expirationYear);
    extraDataMap.put(FORM_EXTRA_DATA_VERIFICATION_CODE, creditCardForm.verificationCode);

    return extraDataMap;
  }

  @Override public CreditCardForm reverseMap(HashMap<String, Serializable> extraDataMap) {

    CreditCardForm creditCardForm = new CreditCardForm();

    // A null map yields a form whose fields all stay unset; a missing key likewise leaves its
    // field null.
    if (extraDataMap != null) {
      // Each value is cast to String, so a value of any other type under these keys throws
      // ClassCastException.
      creditCardForm.holderName =  (String) extraDataMap.get(FORM_EXTRA_DATA_HOLDER_NAME);
      creditCardForm.number =  (String) extraDataMap.get(FORM_EXTRA_DATA_NUMBER);
      creditCardForm.expirationMonth =  (String) extraDataMap.get(FORM_EXTRA_DATA_EXPIRATION_MONTH);
      creditCardForm.expirationYear =  (String) extraDataMap.get(FORM_EXTRA_DATA_EXPIRATION_YEAR);
      creditCardForm.verificationCode =  (String) extraDataMap.get(FORM_EXTRA_DATA_VERIFICATION_CODE);
    }

    return creditCardForm;
  }

}
