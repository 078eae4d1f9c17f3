/*
 * Copies the five card fields between the view model and the domain form, changing only the card
 * number on the way to the domain.
 */
package com.oblera.scm.nextgenapp.payments.presentation.model.mapper;

import com.oblera.scm.nextgenapp.payments.domain.model.CreditCardForm;
import com.oblera.scm.nextgenapp.payments.presentation.model.CreditCardFormViewModel;

import mx.dorlenor.core_library.mapper.Mapper;

public class CreditCardFormViewModelMapper
        extends Mapper<CreditCardFormViewModel, CreditCardForm> {

  @Override public CreditCardForm map(CreditCardFormViewModel creditCardFormViewModel) {

    CreditCardForm creditCardForm = new CreditCardForm();
    creditCardForm.holderName = creditCardFormViewModel.holderName;
    // Only space characters are removed, e.g. "1234 5678 9012" becomes "123456789012"; tabs or
    // dashes stay, and a null number throws NullPointerException.
    creditCardForm.number = creditCardFormViewModel.number.replace(" ","");
    creditCardForm.expirationMonth = creditCardFormViewModel.expirationMonth;
    creditCardForm.expirationYear = creditCardFormViewModel.expirationYear;
    creditCardForm.verificationCode = creditCardFormViewModel.verificationCode;

    return creditCardForm;
  }

  @Override public CreditCardFormViewModel reverseMap(CreditCardForm creditCardForm) {

    CreditCardFormViewModel creditCardFormViewModel = new CreditCardFormViewModel();
    creditCardFormViewModel.holderName = creditCardForm.holderName;
    // The number is copied as stored, so spaces removed by map are not restored here.
    creditCardFormViewModel.number = creditCardForm.number;
    creditCardFormViewModel.expirationMonth = creditCardForm.expirationMonth;
    creditCardFormViewModel.expirationYear = creditCardForm.expirationYear;
    creditCardFormViewModel.verificationCode = creditCardForm.verificationCode;

    return creditCardFormViewModel;
  }
}
