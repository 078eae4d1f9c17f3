/*
 * Runs ValidateCreditCardUseCase on each submitted form. Success hands the view the form from the
 * response. Failure shows only the throwable's message.
 */
package com.oblera.scm.nextgenapp.payments.presentation;

import com.oblera.scm.nextgenapp.payments.domain.ValidateCreditCardUseCase;
import com.oblera.scm.nextgenapp.payments.domain.model.CreditCardForm;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenter;

/**
 * The card form: a card is handed back only once its number, holder, expiry and code are valid;
 * otherwise the view is told what is wrong.
 */
public class CreditCardFormPresenter extends BasePresenter<CreditCardFormPresenter.View> {

    private final ValidateCreditCardUseCase validateCreditCardUseCase;

    public CreditCardFormPresenter(ValidateCreditCardUseCase validateCreditCardUseCase) {
        this.validateCreditCardUseCase = validateCreditCardUseCase;
    }

    public void submit(CreditCardForm creditCardForm) {
        ValidateCreditCardUseCase.RequestBody requestBody = new ValidateCreditCardUseCase.RequestBody();
        // Each submit builds a fresh request and callback, so every tap is validated on its own.
        requestBody.creditCardForm = creditCardForm;
        executeUseCase(validateCreditCardUseCase, requestBody, new UseCase.Callback<ValidateCreditCardUseCase.ResponseBody>() {
            @Override
            public void onResponse(ValidateCreditCardUseCase.ResponseBody response) {
                // The view receives the form carried by the use case's response, not the object
                // passed to submit.
                getView().onValidCreditCard(response.creditCardForm);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Only the message reaches the view, so that text is what the user reads as the
                // validation error.
                getView().showError(throwable.getMessage());
            }
        });
    }

    /**
     * Implemented by CreditCardFormActivity, where a valid card closes the form and an error shows
     * a snack bar.
     */
    public interface View extends BasePresenter.View {
        void onValidCreditCard(CreditCardForm creditCardForm);

        void showError(String message);
    }
}
