/*
 * Validates a stored email and runs the account-recovery use case, reporting through the View.
 * recovery() first clears any old error, then shows an empty-mail or invalid-mail error, or shows
 * loading and asks the view to start recovery. The view then calls initialize(), which sends the
 * stored email. Both outcomes hide loading: success passes the account to showInstructions, and
 * failure turns the exception into text shown as an email error.
 */
package com.oblera.scm.nextgenapp.login.recovery;

import android.content.Context;
import android.support.annotation.StringRes;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.exception.ErrorBundle;
import com.oblera.scm.nextgenapp.exception.ErrorMessageBundle;
import com.oblera.scm.nextgenapp.exception.LoginErrorMessageFactory;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenterLoading;
import mx.dorlenor.login_library.di.Injection;
import mx.dorlenor.login_library.domain.model.RecoverUserAccount;
import mx.dorlenor.login_library.domain.usecase.RecoveryAccount;
import mx.dorlenor.login_library.util.StringUtils;

public class RecoveryPresenter extends BasePresenterLoading<RecoveryPresenter.View> {

    private final RecoveryAccount recoveryAccount;
    private String email;

    public RecoveryPresenter(RecoveryAccount recoveryAccount) {
        this.recoveryAccount = recoveryAccount;
    }

   /**
    * Uses whatever email setEmail last stored, so calling this without recovery() sends an address
    * that was never validated.
    */
   @Override public void initialize() {
        super.initialize();
        executeUseCase(recoveryAccount,
            Injection.provideRecoveryAccountRequest(email),
            new UseCase.Callback<RecoveryAccount.ResponseBody>() {
                @Override public void onResponse(RecoveryAccount.ResponseBody responseBody) {
                    // Loading is hidden on both paths, matching the showLoading in recovery().
                    getView().hideLoading();
                    getView().showInstructions(responseBody.getRecoverUserAccount());
                }

                @Override public void onFailure(Throwable throwable) {
                    getView().hideLoading();
                    // Failures are shown on the email field rather than as a separate message.
                    showErrorMessage(new ErrorMessageBundle(throwable));
                }
            });
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void recovery() {
        // Cleared first, so an error from an earlier attempt does not remain after the input is
        // corrected.
        getView().disableEmailError();
        // The empty check comes before the format check, so "" shows error_empty_mail while "abc"
        // shows error_email.
        if (StringUtils.isNullOrEmpty(email)) {
            getView().showEmailError(getErrorMessage(R.string.error_empty_mail));
        } else if (!StringUtils.isValidMail(email)) {
            getView().showEmailError(getErrorMessage(R.string.error_email));
        } else {
            getView().showLoading();
            // Loading is shown before the request starts, so the button is hidden while the call
            // is in flight.
            getView().recoveryAccount();
        }
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = LoginErrorMessageFactory.create(getView().getUIContext(),
            errorBundle.getException());
        getView().showEmailError(errorMessage);
    }

    public String getErrorMessage(@StringRes int message) {
        // Needs an attached view, since the text is resolved through the view's context.
        return getView().getUIContext().getString(message);
    }

    public interface View extends BasePresenterLoading.View {
        void disableEmailError();

        Context getUIContext();

        void recoveryAccount();

        void showEmailError(String error);

        void showInstructions(RecoverUserAccount userAccount);
    }
}
