/*
 * Drives the sign-in screen: it validates the typed credentials, runs the email sign-in and
 * Facebook sign-in use cases, and can store or fetch credentials with Google Smart Lock.
 * Collaborators arrive through setters after construction. So setSignInUser must come before
 * signIn or initialize, setFacebookLogin before facebookLogin, and the Smart Lock setters and
 * Google API client before requestCredentials. Each use case runs through executeUseCase, and its
 * callbacks drive the View: success ends at showHomeScreen, and every failure passes through
 * signInError, which turns the exception into a message on the password field. Whether a
 * successful email sign-in saves the credential depends only on whether saveUser is set.
 */
package com.oblera.scm.nextgenapp.login.signin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.exception.ErrorBundle;
import com.oblera.scm.nextgenapp.exception.ErrorMessageBundle;
import com.oblera.scm.nextgenapp.exception.LoginErrorMessageFactory;

import mx.dorlenor.login_library.data.exeption.LoginException;

import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.domain.usecase.UseCase;
import mx.dorlenor.core_library.view.BasePresenterLoading;
import mx.dorlenor.login_library.di.Injection;
import mx.dorlenor.login_library.domain.model.Account;
import mx.dorlenor.login_library.domain.model.FacebookUserProfile;
import mx.dorlenor.login_library.domain.model.SignInUser;
import mx.dorlenor.login_library.domain.usecase.SignIn;
import mx.dorlenor.login_library.domain.usecase.facebook.FacebookLogin;
import mx.dorlenor.login_library.domain.usecase.facebook.SignInWithFacebook;
import mx.dorlenor.login_library.domain.usecase.smartlock.RequestUser;
import mx.dorlenor.login_library.domain.usecase.smartlock.SaveUser;

import static com.oblera.scm.nextgenapp.login.util.StringUtils.SMART_LOCK_SAVE;

public class SignInPresenter extends BasePresenterLoading<SignInPresenter.View> {

    /**
     * Configuration for the email/password sign-in endpoint; the Facebook flow uses
     * baseApiConfigForFacebook instead.
     */
    private final BaseApiConfig baseApiConfig;
    private final BaseApiConfig baseApiConfigForFacebook;
    /**
     * Credentials the user typed, read by signIn for validation, by initialize for the request and
     * by the Smart Lock save; null until setSignInUser runs.
     */
    private SignInUser signInUser;
    private FacebookLogin facebookLogin;
    private GoogleApiClient googleApiClient;
    /**
     * Optional: when non-null, a successful email sign-in first saves the credential with Smart
     * Lock; when null, navigation to home happens right away. terminate resets it to null.
     */
    private SaveUser saveUser;
    private RequestUser requestUser;

    SignInPresenter(BaseApiConfig baseApiConfig, BaseApiConfig baseApiConfigForFacebook) {
        this.baseApiConfig = baseApiConfig;
        this.baseApiConfigForFacebook = baseApiConfigForFacebook;
    }

    public void setFacebookLogin(@NonNull FacebookLogin facebookLogin) {
        this.facebookLogin = facebookLogin;
    }

    void setSignInUser(SignInUser signInUser) {
        this.signInUser = signInUser;
    }

    public void setSmartLockUseCases(@NonNull SaveUser saveUser, @NonNull RequestUser requestUser) {
        this.saveUser = saveUser;
        this.requestUser = requestUser;
    }

    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        this.googleApiClient = googleApiClient;
    }

    /**
     * Sends the current signInUser to the sign-in endpoint configured by baseApiConfig.
     */
    @Override
    public void initialize() {
        super.initialize();
        SignIn signIn = Injection.provideSignInUseCase(baseApiConfig);
        executeUseCase(signIn, Injection.provideSignInRequest(signInUser), new UseCase.Callback<SignIn.ResponseBody>() {
            @Override
            public void onResponse(final SignIn.ResponseBody responseBody) {
                // The account is handed to the View before the optional Smart Lock save, so it is
                // recorded even if that save fails, because the failure path still ends at
                // showHomeScreen.
                getView().hideLoading();
                getView().onSignInAdapter(responseBody.getAccount());
                if (saveUser != null) {
                    saveCredentialWithSmartLock(signInUser);
                } else {
                    getView().showHomeScreen();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                signInError(throwable);
            }
        });
    }

    /**
     * Starts the Facebook login through the given button and callback manager; the loading
     * indicator stays up until signInError hides it or the flow reaches the home screen.
     */
    void facebookLogin(LoginButton loginButton, CallbackManager callbackManager) {
        getView().showLoading();
        executeUseCase(facebookLogin, Injection.provideFacebookLoginRequest(loginButton, callbackManager),
                new UseCase.Callback<FacebookLogin.ResponseBody>() {
                    @Override
                    public void onResponse(FacebookLogin.ResponseBody responseBody) {
                        // A Facebook login alone does not sign the user in; the returned profile
                        // is exchanged with the backend next.
                        signInWithFacebook(responseBody.getFacebookUserProfile());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        signInError(throwable);
                    }
                });
    }

    private void signInWithFacebook(FacebookUserProfile facebookUserProfile) {
        // The backend exchange needs the profile email. A profile without one is rejected locally:
        // the Facebook session is logged out and a LoginException goes through the normal error
        // path, so the next attempt starts from a fresh Facebook login.
        if (facebookUserProfile.getEmail() != null) {
            SignInWithFacebook signInWithFacebook = Injection.provideSignInWithFacebookUseCase(baseApiConfigForFacebook);
            executeUseCase(signInWithFacebook, Injection.provideSignInWithFacebookRequest(facebookUserProfile),
                    new UseCase.Callback<SignInWithFacebook.ResponseBody>() {
                        @Override
                        public void onResponse(SignInWithFacebook.ResponseBody responseBody) {
                            getView().onSignInAdapter(responseBody.getAccount());
                            getView().showHomeScreen();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // Logging out of Facebook on a backend failure keeps the Facebook
                            // session from outliving a failed app sign-in.
                            LoginManager.getInstance().logOut();
                            signInError(throwable);
                        }
                    });
        } else {
            LoginManager.getInstance().logOut();
            signInError(new LoginException("SignIn FACEBOOK NO EMAIL"));
        }
    }

    /**
     * Shared failure handler for the email and Facebook flows: it logs the trace, puts a
     * user-facing message on the password field and hides the loading indicator.
     */
    private void signInError(Throwable throwable) {
        ThrowableExtension.printStackTrace(throwable);
        showErrorMessage(new ErrorMessageBundle(throwable));
        getView().hideLoading();
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // LoginErrorMessageFactory maps the wrapped exception to a string using the View's
        // context; whatever the cause, the message lands on the password field.
        String errorMessage = LoginErrorMessageFactory
                .create(getView().getUIContext(), errorBundle.getException());
        getView().showPasswordError(errorMessage);
    }

    // Smartlock for Passwords
    private void saveCredentialWithSmartLock(SignInUser signInUser) {
        // The Smart Lock credential uses the email as its id and carries the typed password.
        final Credential credential = getSmartLockCredential(signInUser);
        executeUseCase(saveUser, Injection.provideSaveUserRequest(googleApiClient, credential),
                new UseCase.Callback<SaveUser.ResponseBody>() {
                    @Override
                    public void onResponse(SaveUser.ResponseBody responseBody) {
                        Status status = responseBody.getStatus();
                        // A failed status may still be resolvable, for example when the user must
                        // confirm the save, so it goes to the View with SMART_LOCK_SAVE as request
                        // code; the View decides whether to start a resolution or go home.
                        if (status.isSuccess()) {
                            getView().showHomeScreen();
                        } else {
                            getView().resolveResult(status, SMART_LOCK_SAVE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Saving is best-effort: an error still sends the user home, since sign-in
                        // has already succeeded.
                        getView().showHomeScreen();
                        ThrowableExtension.printStackTrace(throwable);
                    }
                });
    }

    private Credential getSmartLockCredential(SignInUser signInUser) {
        return new Credential.Builder(signInUser.getEmail())
                .setPassword(signInUser.getPassword())
                .build();
    }

    void requestCredentials() {
        // Asks Smart Lock only for password-based credentials.
        CredentialRequest request = new CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build();

        executeUseCase(requestUser, Injection.provideRequestUserRequest(googleApiClient, request),
                new UseCase.Callback<RequestUser.ResponseBody>() {
                    @Override
                    public void onResponse(RequestUser.ResponseBody responseBody) {
                        // Both the status and the full result are forwarded, so the View can
                        // either read a stored credential or start a resolution from the status.
                        getView().requestCredentialsResult(responseBody
                                .getCredentialRequestResult().getStatus(), responseBody
                                .getCredentialRequestResult());
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failed request is only logged; the form stays as it is for manual
                        // entry.
                        ThrowableExtension.printStackTrace(throwable);
                    }
                });
    }

    /**
     * Checks run in order and stop at the first that matches: all empty, then invalid as a whole
     * against the minimum length, then the email alone, then the password alone against the
     * min–max range. With a minimum of 8, a rejected password shows the error_password_very_short
     * text formatted with 8. Only when every check passes does it show loading and ask the View to
     * send the credentials.
     */
    public void signIn() {
        // Clears earlier field errors so only the errors from this pass remain.
        getView().disableInputsLayoutError();
        // Limits are read from the app config on every call, so a config change applies to the
        // next attempt.
        int minimumPasswordLength = ConfigContainer.getConfig().getAccountPasswordMinimumLength();
        int maximumPasswordLength = ConfigContainer.getConfig().getAccountPasswordMaximumLength();
        if (signInUser.isEmptyCredentials()) {
            getView().showEmailError(getErrorMessage(R.string.error_empty_mail));
            getView().showPasswordError(getErrorMessage(R.string.error_empty_password));
        } else if (signInUser.isInvalidCredentials(minimumPasswordLength)) {
            getView().showEmailError(getErrorMessage(R.string.error_email));
            getView().showPasswordError(getErrorMessage(R.string.error_password_very_short, minimumPasswordLength));
        } else {
            // From here at most one field error is shown, and the email is checked first.
            if (!signInUser.isValidEmail()) {
                getView().showEmailError(getErrorMessage(R.string.error_email));
            } else if (!signInUser.isValidPassword(minimumPasswordLength, maximumPasswordLength)) {
                getView().showPasswordError(getErrorMessage(R.string.error_password_very_short, minimumPasswordLength));
            } else {
                getView().showLoading();
                getView().sendCredentials();
            }
        }
    }

    void signUp() {
        getView().showSignUpScreen();
    }

    void recovery() {
        getView().showRecoveryScreen();
    }

    /**
     * Resolves a string resource through the View's context; the overload below passes value as
     * the format argument.
     */
    public String getErrorMessage(@StringRes int message) {
        return getView().getUIContext().getString(message);
    }

    public String getErrorMessage(@StringRes int message, int value) {
        return getView().getUIContext().getString(message, value);
    }

    @Override
    public void terminate() {
        super.terminate();
        // With the Smart Lock use cases dropped, a sign-in response that arrives after termination
        // skips the credential save and goes straight to showHomeScreen.
        saveUser = null;
        requestUser = null;
    }

    /**
     * Screen contract the presenter drives; showing and hiding the loading indicator comes from
     * the base View.
     */
    public interface View extends mx.dorlenor.core_library.view.BasePresenterLoading.View {

        void onSignInAdapter(Account account);

        void showHomeScreen();

        void showSignUpScreen();

        void showRecoveryScreen();

        void sendCredentials();

        void disableInputsLayoutError();

        void showPasswordError(String message);

        void showEmailError(String message);

        Context getUIContext();

        /**
         * Receives an unsuccessful Smart Lock status; requestCode identifies the flow, such as
         * SMART_LOCK_SAVE.
         */
        void resolveResult(Status status, int requestCode);

        void requestCredentialsResult(Status status, CredentialRequestResult credentialRequestResult);
    }
}
