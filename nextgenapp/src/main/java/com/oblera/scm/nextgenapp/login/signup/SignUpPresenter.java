/*
 * Checks the sign-up form held in signUpUser and, once every check passes, shows loading and asks
 * the view to register the user. The view is expected to call initialize() after that, which runs
 * the SignUp use case with the same stored user. On success, the returned account goes to the
 * view. The credential is then saved through SaveUser if one was injected; otherwise the app goes
 * straight to the home screen. setSignUpUser must be called before signUp() or initialize(), and
 * setSmartLockUseCases and setGoogleApiClient before initialize() if the credential should be
 * saved.
 */
package com.oblera.scm.nextgenapp.login.signup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.exception.ErrorBundle;
import com.oblera.scm.nextgenapp.exception.ErrorMessageBundle;
import com.oblera.scm.nextgenapp.exception.LoginErrorMessageFactory;

import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenterLoading;
import mx.dorlenor.login_library.di.Injection;
import mx.dorlenor.login_library.domain.model.Account;
import mx.dorlenor.login_library.domain.model.SignUpUser;
import mx.dorlenor.login_library.domain.usecase.SignUp;
import mx.dorlenor.login_library.domain.usecase.smartlock.SaveUser;

import static com.oblera.scm.nextgenapp.login.util.StringUtils.SMART_LOCK_SAVE;

public class SignUpPresenter extends BasePresenterLoading<SignUpPresenter.View> {

	/**
	 * Stays null unless setSmartLockUseCases is called; null means the credential-saving step is
	 * skipped after a successful sign-up.
	 */
	private SaveUser saveUser;
	private SignUpUser signUpUser;
	private final SignUp signUp;
	private GoogleApiClient googleApiClient;
	/**
	 * Only consulted after all email and password checks have passed, so a terms error never
	 * appears together with field errors.
	 */
	private boolean acceptTerms;

	public SignUpPresenter(@NonNull SignUp signUp) {
		this.signUp = signUp;
	}

	public void setSignUpUser(SignUpUser signUpUser, boolean acceptTerms) {
		this.signUpUser = signUpUser;
		this.acceptTerms = acceptTerms;
	}

	public void setSmartLockUseCases(@NonNull SaveUser saveUser) {
		this.saveUser = saveUser;
	}

	public void setGoogleApiClient(GoogleApiClient googleApiClient) {
		this.googleApiClient = googleApiClient;
	}

	@Override
	public void initialize() {
		super.initialize();

		// Builds the request from the user stored by setSignUpUser, so that call must come first.
		executeUseCase(signUp, Injection.provideSignUpRequest(signUpUser),
				new UseCase.Callback<SignUp.ResponseBody>() {

			@Override
			public void onResponse(SignUp.ResponseBody response) {
				getView().hideLoading();

				// The account is handed to the view before deciding whether to save the
				// credential, so it is delivered in both branches below.
				getView().onSignInAdapter(response.getAccount());

				// With SaveUser present, navigation is deferred until the save finishes; without
				// it, the home screen opens immediately.
				if (saveUser != null) {
					saveCredentialWithSmartLock(signUpUser);
				} else {
					getView().showHomeScreen();
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				getView().hideLoading();
				// Sign-up failures are turned into text and shown under the confirm-password
				// field, not as a separate dialog.
				showErrorMessage(new ErrorMessageBundle(throwable));
			}
		});
	}

	private void saveCredentialWithSmartLock(SignUpUser signUpUser) {

		// The email is the credential id and the password is attached to it, so both must be
		// present in the stored user.
		Credential credential = new Credential.Builder(signUpUser.getEmail())
				.setPassword(signUpUser.getPassword()).build();

		executeUseCase(saveUser, Injection.provideSaveUserRequest(googleApiClient, credential),
				new UseCase.Callback<SaveUser.ResponseBody>() {
			@Override
			public void onResponse(SaveUser.ResponseBody response) {
				Status status = response.getStatus();

				if (status.isSuccess()) {
					getView().showHomeScreen();
				} else {
					// A non-success status is passed on with SMART_LOCK_SAVE so the view can
					// resolve it and recognise the result by that request code; navigation is then
					// left to the view.
					getView().resolveResult(status, SMART_LOCK_SAVE);
				}
			}

			@Override
			public void onFailure(Throwable throwable) {
				// A failed save still moves on to the home screen, so credential saving never
				// blocks the user after sign-up succeeded.
				getView().showHomeScreen();
				throwable.printStackTrace();
			}
		});
	}

	private void showErrorMessage(ErrorBundle errorBundle) {
		String errorMessage = LoginErrorMessageFactory.create(getView().getUIContext(),
				errorBundle.getException());
		getView().showPasswordVerifyError(errorMessage);
	}

	/**
	 * Checks run in a fixed order and only the first branch that matches shows errors. For
	 * example, if the password has a valid length but the confirmation does not, only the
	 * confirmation error appears. If both lengths are valid but the values differ, the "are
	 * different" message is shown instead.
	 */
	public void signUp() {
		// Clears earlier field errors so only the result of this pass is visible.
		getView().disableInputsLayoutError();

		// Both bounds come from remote configuration and are passed into every length check below;
		// the minimum is also inserted into the messages.
		int minPasswordLength = ConfigContainer.getConfig().getAccountPasswordMinimumLength();
		int maxPasswordLength = ConfigContainer.getConfig().getAccountPasswordMaximumLength();

		if (signUpUser.isEmptyUser()) {
			getView().showEmailError(getErrorMessage(R.string.error_empty_mail));
			getView().showPasswordError(getErrorMessage(R.string.error_empty_password));
			getView().showPasswordVerifyError(getErrorMessage(R.string.error_password_confirm));
		} else if (signUpUser.isInvalidUser(minPasswordLength)) {
			getView().showEmailError(getErrorMessage(R.string.error_email));
			getView().showPasswordError(getErrorMessage(R.string.error_password_very_short, minPasswordLength));
			getView().showPasswordVerifyError(getErrorMessage(R.string.error_password_confirm_very_short, minPasswordLength));
		}
		else if (!signUpUser.isValidPassword(minPasswordLength,maxPasswordLength)
				&& !signUpUser.isValidConfirmPassword(minPasswordLength,maxPasswordLength)) {
			getView().showPasswordError(getErrorMessage(R.string.error_password_very_short, minPasswordLength));
			getView().showPasswordVerifyError(getErrorMessage(R.string.error_password_confirm_very_short, minPasswordLength));

		} else if (!signUpUser.isValidPassword(minPasswordLength,maxPasswordLength)
				&& signUpUser.isValidConfirmPassword(minPasswordLength,maxPasswordLength)) {
			getView().showPasswordError(getErrorMessage(R.string.error_password_very_short, minPasswordLength));

		} else if (!signUpUser.isValidConfirmPassword(minPasswordLength,maxPasswordLength)
				&& signUpUser.isValidPassword(minPasswordLength,maxPasswordLength)){
			getView().showPasswordVerifyError(getErrorMessage(R.string.error_password_confirm_very_short, minPasswordLength));
		}

		else if (!signUpUser.isValidPasswords()) {
			getView().showPasswordVerifyError(getErrorMessage(R.string.error_password_are_different));
		} else if (!signUpUser.isValidEmail()) {
			getView().showEmailError(getErrorMessage(R.string.error_email));
		} else if (!acceptTerms) {
			getView().showTermsError();
		} else {
			// Registration itself happens in the view; this presenter's part resumes in
			// initialize().
			getView().showLoading();
			getView().registerUser();
		}
	}

	private String getErrorMessage(@StringRes int message) {
		return getView().getUIContext().getString(message);
	}
  /**
   * Formats a message that takes the length as its argument, e.g. the minimum from configuration.
   */
  public String getErrorMessage(@StringRes int message, int passwordLength) {
		return getView().getUIContext().getString(message,passwordLength);
	}

	/**
	 * Callbacks the presenter drives; getUIContext supplies the Context used to resolve every
	 * error string.
	 */
	public interface View extends BasePresenterLoading.View {

		void showEmailError(String errorMessage);

		void showPasswordVerifyError(String errorMessage);

		void showPasswordError(String errorMessage);

		void showTermsError();

		void registerUser();

		void showHomeScreen();

		Context getUIContext();

		void disableInputsLayoutError();

		void resolveResult(Status status, int requestCode);

		void onSignInAdapter(Account account);

	}

}
