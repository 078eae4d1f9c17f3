/*
 * Binds the sign-in form to a SignInPresenter, which runs the sign-ins and calls back through the
 * View methods here to show loading, errors and the next screen. The presenter is built in
 * onPreparePresenter and must exist before any button is pressed. A GoogleApiClient for Smart Lock
 * connects in onStart and disconnects in onStop. Once it is connected, the presenter asks for
 * saved credentials, and a returned password is filled in and signed in at once. Resolutions
 * Google asks for come back with a request code, and isResolving keeps only one open at a time.
 */
package com.oblera.scm.nextgenapp.login.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.login.recovery.RecoveryFragment;
import com.oblera.scm.nextgenapp.login.signup.SignUpFragment;
import com.oblera.scm.nextgenapp.models.SignInApiModel;

import mx.dorlenor.login_library.di.Injection;
import mx.dorlenor.login_library.domain.model.Account;
import mx.dorlenor.login_library.domain.model.SignInUser;
import mx.dorlenor.login_library.domain.model.UserAccount;
import mx.dorlenor.phoenix.view.phoenixprogress.PhoenixProgress;

import static com.oblera.scm.nextgenapp.login.util.StringUtils.SMART_LOCK_SAVE;

/**
 * The sign-in form: e-mail and password, Facebook, and the credentials Smart Lock keeps; from it
 * the user goes to sign up or to recover the password. A signed-in user goes back to the screen
 * that asked, which gets RESULT_OK.
 */
public class SignInFragment extends BaseFragment implements SignInPresenter.View,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request code for resolving a credential read; onActivityResult matches it to sign in with
     * the chosen credential.
     */
    private static final int RC_READ = 2;

    private TextInputLayout textInputEmail;
    private TextInputLayout textInputPassword;
    private EditText editEmail;
    private EditText editPassword;
    private Button buttonSignIn;
    private PhoenixProgress phoenixProgress;
    private SignInPresenter presenter;
    private GoogleApiClient googleApiClient;
    /**
     * True while a Smart Lock resolution is on screen; resolveResult starts no other until
     * onActivityResult clears it.
     */
    private boolean isResolving;

    public static SignInFragment newInstance() {
        return new SignInFragment();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.sign_in_fragment;
    }

    @Override
    protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);
        textInputEmail = (TextInputLayout) view.findViewById(R.id.text_input_email);
        textInputPassword = (TextInputLayout) view.findViewById(R.id.text_input_password);
        editEmail = (EditText) view.findViewById(R.id.edit_email);
        editPassword = (EditText) view.findViewById(R.id.edit_password);
        buttonSignIn = (Button) view.findViewById(R.id.button_sign_in);
        phoenixProgress = (PhoenixProgress) view.findViewById(R.id.phoenix_progress);
        buttonSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the text of both fields as typed at the moment of the click, untrimmed,
                // and hands it to the presenter before signIn.
                presenter.setSignInUser(new SignInUser(editEmail.getText().toString(), editPassword.getText().toString()));
                presenter.signIn();
            }
        });
        view.findViewById(R.id.button_sign_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.signUp();
            }
        });
        view.findViewById(R.id.text_recovery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.recovery();
            }
        });
        final LoginButton facebookButton = (LoginButton) view.findViewById(R.id.facebook_login_button);
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast ties this fragment to LoginActivity, whose callback manager receives
                // Facebook's result.
                presenter.facebookLogin(facebookButton, ((LoginActivity) getActivity()).getCallbackManager());
            }
        });
    }

    @Override
    protected void onPreparePresenter() {
        super.onPreparePresenter();
        // Every presenter call in this fragment goes to the instance built here, so the click
        // listeners bound in onPrepareFragment need it to exist before the first click.
        presenter = new SignInPresenter(ApiConfig.getInstance().getApiConfig(true),
                ApiConfig.getInstance().getApiConfig(false));
        presenter.setFacebookLogin(Injection.provideFacebookLoginUseCase());
        presenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        presenter.setView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client is built once and kept across stop and start, so later starts only reconnect
        // it.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(Auth.CREDENTIALS_API)
                    .build();
        }
        // Connecting is asynchronous; onConnected or onConnectionFailed follows.
        if (!googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onStop() {
        if (googleApiClient != null) {
            // Disconnecting on every stop means onConnected, and with it a new credential request,
            // runs again on each start.
            googleApiClient.disconnect();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        presenter.terminate();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is cleared for any result, so a later resolution can start again.
        isResolving = false;
        if (requestCode == SMART_LOCK_SAVE) {
            // The offer to save the credentials was answered, whatever the answer.
            showHomeScreen();
        } else if (requestCode == RC_READ && resultCode == Activity.RESULT_OK && data != null) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            fillAndSignIn(credential);
        }
    }

    private void fillAndSignIn(Credential credential) {
        // A credential with no password is skipped and leaves the form to the user. Otherwise the
        // fields are filled so the form shows what is sent, and the sign-in goes the same way as a
        // button press.
        if (credential != null && credential.getPassword() != null) {
            editEmail.setText(credential.getId());
            editPassword.setText(credential.getPassword());
            presenter.setSignInUser(new SignInUser(credential.getId(), credential.getPassword()));
            presenter.signIn();
        }
    }

    @Override
    public void sendCredentials() {
        // The presenter calls this through its View, and it only hands control back to
        // presenter.initialize().
        presenter.initialize();
    }

    @Override
    public void onSignInAdapter(Account account) {
        // Copies the sign-in library's account, field by field, into the app's own SignInApiModel
        // for the account manager; a new field in UserAccount is dropped unless it is copied here
        // too.
        SignInApiModel signInApiModel = new SignInApiModel();
        signInApiModel.accessToken = account.getAccessToken();
        signInApiModel.tokenType = account.getTokenType();
        UserAccount userAccount = account.getAccount();
        com.oblera.scm.nextgenapp.models.submodels.Account appAccount = new com.oblera.scm.nextgenapp.models.submodels.Account();
        appAccount.accountId = userAccount.getAccountId();
        appAccount.email = userAccount.getEmail();
        appAccount.name = userAccount.getName();
        appAccount.phone = userAccount.getPhone();
        appAccount.phoneHidden = userAccount.getPhoneHidden();
        appAccount.professional = userAccount.getProfessional();
        appAccount.canPublish = userAccount.getCanPublish();
        appAccount.uuid = userAccount.getUuid();
        signInApiModel.account = appAccount;
        M.getAccountManager().onSignInAuthorized(signInApiModel, true);
    }

    @Override
    public void showHomeScreen() {
        // Tells the screen that opened LoginActivity that the user is signed in, then closes it.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showSignUpScreen() {
        // Replaces this fragment in its container and keeps it on the back stack, so back returns
        // to the sign-in form.
        getFragmentManager().beginTransaction()
                .replace(getId(), SignUpFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showRecoveryScreen() {
        // Shown as a dialog over the form and tagged with the class name.
        RecoveryFragment.newInstance().show(getFragmentManager(), RecoveryFragment.class.getSimpleName());
    }

    @Override
    public void disableInputsLayoutError() {
        // Turning the error off clears the message and the space it took under both fields.
        textInputEmail.setErrorEnabled(false);
        textInputPassword.setErrorEnabled(false);
    }

    @Override
    public void showPasswordError(String message) {
        textInputPassword.setError(message);
    }

    @Override
    public void showEmailError(String message) {
        textInputEmail.setError(message);
    }

    @Override
    public Context getUIContext() {
        return getActivity();
    }

    @Override
    public void resolveResult(Status status, int requestCode) {
        // While a resolution is open, further requests are ignored rather than queued.
        if (!isResolving) {
            // If there is nothing to resolve or the resolution can't be started, the screen closes
            // with RESULT_OK, as after the save offer.
            if (status.hasResolution()) {
                try {
                    // The answer comes back carrying the request code passed in, RC_READ or
                    // SMART_LOCK_SAVE.
                    status.startResolutionForResult(getActivity(), requestCode);
                    isResolving = true;
                } catch (IntentSender.SendIntentException e) {
                    showHomeScreen();
                }
            } else {
                showHomeScreen();
            }
        }
    }

    @Override
    public void requestCredentialsResult(Status status, CredentialRequestResult credentialRequestResult) {
        // A credential found without asking the user signs in straight away.
        if (status.isSuccess()) {
            fillAndSignIn(credentialRequestResult.getCredential());
        } else if (status.getStatusCode() == com.google.android.gms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED) {
            resolveResult(status, RC_READ);
        }
    }

    @Override
    public void showLoading() {
        // The null checks let these run before onPrepareFragment has bound the views.
        if (buttonSignIn != null) {
            // Hiding the button while loading keeps the same sign-in from being sent twice by a
            // second click.
            buttonSignIn.setVisibility(View.GONE);
        }
        if (phoenixProgress != null) {
            phoenixProgress.setVisibility(View.VISIBLE);
            phoenixProgress.startPhoenixProgress();
        }
    }

    @Override
    public void hideLoading() {
        if (buttonSignIn != null) {
            buttonSignIn.setVisibility(View.VISIBLE);
        }
        if (phoenixProgress != null) {
            phoenixProgress.setVisibility(View.GONE);
            phoenixProgress.stopPhoenixProgress();
        }
    }

    // Smart Lock, once Google's client is connected
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // These are handed over on every connection, so the presenter always holds the connected
        // client before credentials are asked for.
        presenter.setGoogleApiClient(googleApiClient);
        presenter.setSmartLockUseCases(Injection.provideSaveUserUseCase(), Injection.provideRequestUserUseCase());
        presenter.requestCredentials();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Reconnects straight away; onConnected then runs again and asks for credentials anew.
        googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }
}
