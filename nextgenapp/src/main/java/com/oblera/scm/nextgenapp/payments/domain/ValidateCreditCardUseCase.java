/*
 * Checks a credit card form field by field through the Validator: holder name, number, expiry
 * month and year, and verification code. Each failing field sends its own onFailure with a
 * localized message, so one call can report several errors. onResponse with the unchanged form is
 * sent only when no field failed.
 */
package com.oblera.scm.nextgenapp.payments.domain;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.payments.data.Validator;
import com.oblera.scm.nextgenapp.payments.domain.model.CreditCardForm;

import mx.dorlenor.core_library.data.StringRepository;
import mx.dorlenor.core_library.domain.usecase.UseCase;

public class ValidateCreditCardUseCase extends UseCase<ValidateCreditCardUseCase.RequestBody, ValidateCreditCardUseCase.ResponseBody> {

    private final Validator validator;
    private final StringRepository stringRepository;

    public ValidateCreditCardUseCase(Validator validator, StringRepository stringRepository) {
        this.validator = validator;
        this.stringRepository = stringRepository;
    }

    @Override
    protected void executeUseCase(RequestBody requestBody) {
        // Tracks whether any check failed, since a failure does not stop the later checks.
        boolean validForm = true;

        CreditCardForm creditCardForm = requestBody.creditCardForm;

        if(!validator.isHolderNameValid(creditCardForm.holderName)) {
            validForm = false;
            getUseCaseCallback().onFailure(new Validator.InvalidCreditCardHolderName(stringRepository.findById(R.string.payments_credit_card_invalid_holder_name_error)));
        }

        if(!validator.isCardNumberValid(creditCardForm.number)) {
            validForm = false;
            getUseCaseCallback().onFailure(new Validator.InvalidCreditCardNumber(stringRepository.findById(R.string.payments_credit_card_invalid_number_error)));
        }

        // Must come before isMonthAndYearValid so the expiry is judged against the current clock.
        validator.setCurrentTimeInMillis(System.currentTimeMillis());
        // Example: a result of 3 triggers both the month and the year failures below, while 0
        // triggers neither.
        int monthAndYearValidValue = validator.isMonthAndYearValid(creditCardForm.expirationMonth, creditCardForm.expirationYear);

        // Bit 1 flags an invalid month, bit 2 an invalid year
        if((monthAndYearValidValue & 1) == 1) {
            validForm = false;
            getUseCaseCallback().onFailure(new Validator.InvalidCreditCardExpirationMonth(stringRepository.findById(R.string.payments_credit_card_invalid_month_error)));
        }

        if((monthAndYearValidValue & 2) == 2) {
            validForm = false;
            getUseCaseCallback().onFailure(new Validator.InvalidCreditCardExpirationYear(stringRepository.findById(R.string.payments_credit_card_invalid_year_error)));
        }

        if(!validator.isVerificationCodeValid(creditCardForm.verificationCode)) {
            validForm = false;
            getUseCaseCallback().onFailure(new Validator.InvalidCreditCardVerificationCode(stringRepository.findById(R.string.payments_credit_card_invalid_cvc_error)));
        }

        // No response is sent after any failure, so the caller receives either errors or the
        // validated form, never both.
        if(validForm)
            getUseCaseCallback().onResponse(new ResponseBody(creditCardForm));
    }

    public static class ResponseBody implements UseCase.ResponseBody {

        public CreditCardForm creditCardForm;

        /**
         * Wraps the form exactly as received, without changing any field.
         */
        public ResponseBody(CreditCardForm creditCardForm) {
            this.creditCardForm = creditCardForm;
        }
    }

    public static class RequestBody implements UseCase.RequestBody {
        public CreditCardForm creditCardForm;
    }
}
